/*
 * Serializable record of a payment order: its id, the QR code string, the amount, and boxed order,
 * stop and pay-state codes.
 */
package app.refund.bean;

import java.io.Serializable;

public class BillPayInfo implements Serializable {
    /**
     * 订单id
     */
    public Integer billPayId;

    /**
     * 二维码字串
     */
    public String qrCode;

    /**
     * 支付金额
     */
    public Double amount;

    public Integer orderType;

    public Integer orderStatus;

    public Integer isStop;

    public Integer payState;
}
