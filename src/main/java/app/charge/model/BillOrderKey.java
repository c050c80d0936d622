/*
 * Serializable key pairing a bill payment id with an order type.
 */
package app.charge.model;

import java.io.Serializable;

/**
 * @desc: 订单的支付id和订单类型
 */
public class BillOrderKey implements Serializable {
  public Integer billPayId;
  public Integer orderType;

}
