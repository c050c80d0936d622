/*
 * Holds one charging consumption record as public fields, with dictionary objects for pay type and
 * pay state.
 */
package com.elnevik.xqc.main.tabMine.bean;

import com.elnevik.xqc.base.ResUtilDescBean;

import java.io.Serializable;

public class ResConsumeItem extends RefreshAdapterBaseBean implements Serializable{

    public String stationName;
    public String endTime;
    public String stationId;
    public String payAmount;
    public String startTime;
    public ResUtilDescBean payTypeDict;
    public String orderType;
    public ResUtilDescBean payStateDict;
    public String discountFee;
    public String payType;
    public String billPayNo;
    public String preAmount;
    public FeedbackDesc feedbackDesc;
    /**
     * Pay state id for an unpaid bill; ItemConRecAdapter treats every other id as paid.
     */
    public static final String PAY_UN_Paid = "2";


    /**
     * Returns an empty string instead of null when no pay-type dictionary is present.
     */
    public String getPayType() {
        return payTypeDict == null ? "" : payTypeDict.desc;
    }
}
