/*
 * Serializable record for one points-exchange option; ExchangeAdapter shows its amount and rule
 * text.
 */
package app.integral.model;

import app.charging.model.DictItem;

import java.io.Serializable;

/**
 * 积分兑换 列表
 */
public class ExchangeItem implements Serializable {
    public String id = "";
    public Integer points = null; //所需积分
    /**
     * Integer so that a missing amount stays null; ExchangeAdapter checks for null before
     * unboxing.
     */
    public Integer exchangeMoney = null;//兑换
    public String exchangeRule = "";//兑换规则
    public String threshold = "";//使用门槛
    public String type = "";
    public String effectiveTime = "";
    public DictItem deductRangeDict;
}
