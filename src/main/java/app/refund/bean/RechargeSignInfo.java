/*
 * Pairs a recharge bill number with the signed parameter string for that recharge.
 */
package app.refund.bean;

import java.io.Serializable;

public class RechargeSignInfo implements Serializable {
    /**
     * 充值账单号
     */
    public String rechargeBillNo;

    /**
     * 签名参数
     */
    public String signedParams;
}
