/*
 * Serializable payment status, with the state kept as a string.
 */
package app.charge.model;

import java.io.Serializable;

/**
 * @desc: 支付状态信息
 */
public class PayStateInfo implements Serializable {
  public Integer billPayId;
  public Integer orderType;
  public String payState;

}
