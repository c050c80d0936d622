/*
 * Carries the fields of a WeChat Pay app request together with the recharge bill number.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class ResOrderWechat implements Serializable{

    public String appId;
    public String nonceStr;
    public String partnerId;
    public String prepayId;
    public String sign;
    public String rechargeBillNo;
    public String timeStamp;
}
