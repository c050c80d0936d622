/*
 * A Serializable vehicle auth record: its strings start null, brandDict and modelDict start as
 * empty DictItems, and the numbers start at zero, with giveMoney a boxed Double.
 */
package app.landeren.model;

import app.charging.model.DictItem;

import java.io.Serializable;

public class LandeRenInfo implements Serializable {
    public String vin;
    public String engineNo;
    public String drivingUrl;
    public String authDesc;
    public String licensePlate; //车牌

    public DictItem brandDict = new DictItem();
    public DictItem modelDict = new DictItem();
    public int authStatus = 0;
    public int vehicleId = 0;
    public Double giveMoney = 0.00;
}
