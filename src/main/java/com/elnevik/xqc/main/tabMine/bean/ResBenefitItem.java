/*
 * Holds one benefit entry as public string fields plus a deduction range dictionary.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class ResBenefitItem extends RefreshAdapterBaseBean implements Serializable {
    public String desc;
    public String id;
    public String stationAllDesc;
    public String valibEndDate;
    public String stationDesc;
    public String valibStartDate;
    public String minBillAmount;
    public String money;
    public DeductRangeDict deductRangeDict;
    public String useDesc;
    public String isValib;



    /**
     * String status codes, so comparisons must use equals rather than reference equality.
     */
    public static final String NO_USE = "1";
    public static final String HAS_USE = "2";
    public static final String INVALID = "0";





}
