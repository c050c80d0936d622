/*
 * Describes one charging gun by its number, remark, SOC and qrCode text, plus its gun status and
 * parking status as DictItem pairs.
 */
package app.charging.model;

import java.io.Serializable;

public class ChargeGun implements Serializable {
    public String gunNo = "";
    public String remark = "";
    public String SOC = "";
    public String qrCode = "";
    public Integer gunOrtMode = null;
    public DictItem gunStatusDict = null;
    public DictItem gunParkStatusDict = null;//枪停车状态
}
