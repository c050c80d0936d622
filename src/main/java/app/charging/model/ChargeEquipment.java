/*
 * Holds one charging equipment entry; gunOrtMode starts null, strings start empty.
 */
package app.charging.model;

import java.io.Serializable;

public class ChargeEquipment implements Serializable {
    public Integer gunOrtMode = null;
    public String equipmentName = "";
    public String time = "";
}
