/*
 * Serializable order status record. The SOC arrives as a string, and the creation time is stored
 * as a Long.
 */
package app.charge.model;

import java.io.Serializable;

/**
 * @desc: 充电订单的状态数据
 */
public class ChargeOrderDetail implements Serializable {
  public Integer billPayId;
  public String qrCode;
  public Integer orderStatus;
  public Integer orderType;
  public String SOC;
  public Long createTime;

}
