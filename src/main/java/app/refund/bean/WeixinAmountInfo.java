/*
 * Recharge order number with the total recharge amount and the parts covered by account balance
 * and by vouchers. All values are boxed and may be null.
 */
package app.refund.bean;

import java.io.Serializable;

public class WeixinAmountInfo implements Serializable {
    /**
     * 充值订单号
     */
    public String weixinBillNo;

    /**
     * 充值金额
     */
    public Double rechargeAmount;

    /**
     * 账户余额支付
     */
    public Double acctAmount;

    /**
     * 客户券抵扣
     */
    public Double voucherAmount;
}
