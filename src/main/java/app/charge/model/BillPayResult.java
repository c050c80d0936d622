/*
 * Serializable payment outcome carrying the payment id, QR code, order type, state and account
 * amount.
 */
package app.charge.model;

import java.io.Serializable;

/**
 * @desc: 支付结果
 */
public class BillPayResult implements Serializable {
  public Integer billPayId;
  public String qrCode;
  public Integer orderType;
  public Integer state;
  public Double acctAmount;

}
