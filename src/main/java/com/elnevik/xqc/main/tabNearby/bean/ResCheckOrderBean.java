/*
 * Serializable order check result. DialogForUnPayOrder shows billPayNo, plus amount and acctAmount
 * with a yuan suffix, and formats startTime as a date-time.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import java.io.Serializable;

public class ResCheckOrderBean implements Serializable{
    public String billPayNo = "";
    public String startTime = "";
    public String endTime = "";
    public String confirmState = "";
    public String payState = "";
    public String orderType = "";
    public String isGroupPay = "";
    public double amount;
    public double acctAmount;
    public int countCoupons;
    public String userType;
}
