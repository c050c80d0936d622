/*
 * Serializable single sample holding a timestamp, current, voltage, SOC and temperature.
 */
package app.charge.model;

import java.io.Serializable;

/**
 * @desc: 一次数据采样的结果
 */
public class ChargeSample implements Serializable {
  public Long time;
  public Double chargeI;
  public Double chargeU;
  public Double chargeSoc;
  public Double chargeTemp;

  /**
   * The parameters take voltage before current, the reverse of the field order, so callers must
   * pass U first.
   */
  public ChargeSample(Long time, Double chargeU, Double chargeI, Double chargeSoc, Double chargeTemp) {
    this.time = time;
    this.chargeU = chargeU;
    this.chargeI = chargeI;
    this.chargeSoc = chargeSoc;
    this.chargeTemp = chargeTemp;
  }

}
