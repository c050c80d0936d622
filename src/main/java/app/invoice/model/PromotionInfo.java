/*
 * Serializable holder of promotion data read through public fields, pairing each amount, money and
 * newMoney, both starting at 0, with a KeyValue deduction range.
 */
package app.invoice.model;

import app.model.KeyValue;

import java.io.Serializable;

public class PromotionInfo implements Serializable {
    public String url;
    public String couponDesc;
    public String invitationCode;
    public String inviteType;
    public double money = (double) 0;
    public String inviteCount;
    public KeyValue deductRangeDict;
    public double newMoney = (double) 0;
    public KeyValue newDeductRangeDict;
    public String reachPower;
    public String shareWechatUrl = "";//微信好友分享链接地址
}
