/*
 * A Serializable discount rule whose text fields, including counponId and the start and end times,
 * all default to "".
 */
package app.landeren.model;

import java.io.Serializable;

public class PreferentialRule implements Serializable {
    public String preferentialName = "";
    public String discount = "";
    public String counponId = "";
    public String startTime = "";
    public String endTime = "";
    public String discountRange = "";
    public String preferentialDesc = "";
}
