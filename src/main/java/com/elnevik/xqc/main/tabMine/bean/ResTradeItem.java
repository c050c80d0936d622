/*
 * Holds one wallet trade record, either a recharge or a refund, with dictionary objects for state
 * and type.
 */
package com.elnevik.xqc.main.tabMine.bean;

import com.elnevik.xqc.base.ResUtilDescBean;

import java.io.Serializable;

public class ResTradeItem extends RefreshAdapterBaseBean implements Serializable{

    public int operateType = 0;//操作类型，1：充值，2：退款

    public ResUtilDescBean transStateDict;
    public ResUtilDescBean transTypeDict;
    public String finishTime;
    public String amount;
    public String outBillNo;
    public String billNo;
    public String billId;
    public String createTime;

    // 充值状态
    public static final String PAID_UN = "01";
    public static final String PAID_SUCCESS = "02";
    public static final String PAID_FAID = "03";


    // 退款状态
    public static final String REFUND_UN = "01";
    /**
     * Refund ids repeat the recharge ids, so what a state id means depends on operateType.
     */
    public static final String REFUND_SUCCESS = "02";
    public static final String REFUND_FAID = "03";



    /**
     * Falls back to an empty string when no type dictionary is present; ItemConRecAdapter shows
     * this value as the pay type.
     */
    public String getPayType() {
        return transTypeDict == null ? "" : transTypeDict.desc;
    }
}
