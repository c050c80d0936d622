/*
 * Holds one recharge order's details, with dictionary objects for the recharge type and state.
 */
package com.elnevik.xqc.main.tabMine.bean;

import com.elnevik.xqc.base.ResUtilDescBean;

import java.io.Serializable;

public class ResQueryOrderDetail implements Serializable{

    public ResUtilDescBean rechargeTypeDict;
    public String endTime;
    public String billNo;
    public ResUtilDescBean rechargeStateDict;
    public String rechargeAmount;
    public String createTime;
    public String outBillNo;
    public String billId;

    /**
     * Two-digit string ids: "01" unpaid, "02" success, "03" fail. Because they are compared as
     * text, the leading zero matters.
     */
    public static final String RECHARGE_STATE_SUCCESS = "02";
    public static final String RECHARGE_STATE_FAIL = "03";
    public static final String RECHARGE_STATE_UNPAY = "01";
}
