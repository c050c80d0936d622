/*
 * Serializable snapshot of a charging session, covering pile and station labels, electrical
 * readings, cost, temperatures and order identifiers. Most readings are strings.
 */
package app.charge.model;

import java.io.Serializable;

/**
 * @desc: 充电状态信息
 */
public class ChargeStatusInfo implements Serializable {
  public String pileName;
  public String pileAddr;
  public String stationName;
  public String warnMessage;
  public String gunNo;
  public String voltage;
  public String aCurrent;
  public String chargePower;
  public Integer ortMode;
  public String costMoney;
  public String chargeSetting;
  // 充电开始时间
  public Long startTime;
  public String chargePowerStr;
  /**
   * Primitive levels default to 0 when nothing sets them, unlike the boxed fields, which stay
   * null.
   */
  public int batteryLevel = 0;
  // 电池温度
  public String batteryTmp;
  public int gunLevel = 0;
  // 枪温度
  public String gunTmp;
  public Long dataTime;
  public Integer orderType;
  public Integer orderStatus;
  public Integer innerId;
  public Integer billPayId;
  public String qrCode;
  public String batterySoc;
  public String message;
  public String amountMessage;

}
