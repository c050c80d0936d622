package com.elnevik.xqc.main.tabScan.bean;

import java.io.Serializable;

/**
 * 前台后续取法
 */

public class ResChargingBean implements Serializable {
    /**
     * Readings arrive as strings and are shown as received; only the two times and the two status
     * codes are numeric.
     */
    public String voltage;
    public String aCurrent;
    public String chargePower;
    public String costMoney;
    public String batterySoc;
    public String batteryTmp;
    public long startTime;
    public long dataTime;
    public String message;

    /**
     * 0:在线
     * 1:空闲中
     * 2:充电中
     * 3:预约
     * 4:故障中
     */
    public int ortMode;

    /**
     * 0：未知
     * 1-执行启机命令
     * 2-计费中
     * 3-执行关机命令
     * 4-未结算
     * 5-已结算
     * 6-订单异常
     * 7-执行预约命令
     * 8-订单已取消
     * 9-执行取消预约命令
     * 10-订单已解冻
     * 11-故障中
     * 12-防雷告警
     * 13-急停告警
     */
    public int orderStatus;
}
