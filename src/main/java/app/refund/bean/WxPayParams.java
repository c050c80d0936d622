/*
 * Serializable set of string parameters for starting a payment: the recharge number, prepay id,
 * app id, timestamp, nonce, partner id and signature.
 */
package app.refund.bean;

import java.io.Serializable;

public class WxPayParams implements Serializable {
    /**
     * 充值单号
     */
    public String rechargeBillNo;

    /**
     * 预支付 ID
     */
    public String prepayId;
    /**
     * APPID
     */
    public String appId;
    /**
     * 时间戳
     */
    public String timeStamp;
    /**
     * 随机串
     */
    public String nonceStr;
    /**
     * 商户 ID
     */
    public String partnerId;
    /**
     * 签名
     */
    public String sign;
}
