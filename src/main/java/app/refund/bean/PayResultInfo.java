/*
 * Payment result amounts split by source. The three amounts start at 0.0 rather than null, while
 * id and ccbUnconPay start null.
 */
package app.refund.bean;

import java.io.Serializable;

public class PayResultInfo implements Serializable {
    public Integer id;

    /**
     * 账户余额支付额度
     */
    public Double acctAmount = 0.0D;

    /**
     * 客户券支付额度
     */
    public Double voucherAmount = 0.0D;

    public Double agilityAmount = 0.0D;

    public Integer ccbUnconPay;
}
