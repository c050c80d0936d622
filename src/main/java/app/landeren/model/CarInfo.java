/*
 * A Serializable car record whose strings default to "", so callers read no nulls;
 * preferentialRules stays null until a rule is set.
 */
package app.landeren.model;

import java.io.Serializable;

public class CarInfo implements Serializable {
    public String carBrand = "";
    public String carModel = "";

    public String licensePlate = "";
    public String vehicleAuthStatus = "";
    public String onlineServiceStatus = "";

    public String vehicleId = "";
    public PreferentialRule preferentialRules = null;

    public String onlineServiceStatusDesc = "";
}
