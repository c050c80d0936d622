/*
 * Serializable request parameters for charge orders, extending the shared app info fields. Only
 * chargeFrom, doubleGuns and chargeType have defaults: 1, false and an empty string.
 */
package app.charge.model;

import java.io.Serializable;

import app.model.AppInfo;

/**
 * @desc: 充电订单相关的请求参数模型
 */
public class ChargeOrderParam extends AppInfo implements Serializable {
  public Integer id;
  public Integer minutes;
  public Integer money;
  public Double power;
  public String qrCode;
  public Integer chargePayWay;
  public Integer chargeFrom = 1;
  public Boolean doubleGuns = false;
  public String chargeType = "";

}
