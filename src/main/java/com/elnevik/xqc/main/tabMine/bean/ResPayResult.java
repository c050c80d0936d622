/*
 * Holds a payment result: a WeChat bill number and two double amounts.
 */
package com.elnevik.xqc.main.tabMine.bean;

public class ResPayResult {
    public String weixinBillNo;
    public double acctAmout;
    public double rechargeAmount;
}
