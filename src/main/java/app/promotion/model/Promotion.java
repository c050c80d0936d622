/*
 * Serializable promotion entry shown by PromotionListAdapter. Its boxed fields let start time, end
 * time and hot flag stay null, and the adapter checks for that before use.
 */
package app.promotion.model;

import java.io.Serializable;

public class Promotion implements Serializable {
    public Integer couponId = null;
    public String bannerUrl = null;
    public String couponName = "";
    public String stationDesc = ""; //参与活动的充电站
    public Long startTime = null;
    public Long endTime = null;
    public Double giveMoney = null;
    public Integer rechargMoney = null;
    public Integer hotFlag = null;
    public Integer activityType = null;
    public Integer bannerType = null;
}
