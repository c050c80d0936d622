/*
 * A Serializable station id, name and address, each defaulting to "".
 */
package app.landeren.model;

import java.io.Serializable;

public class StationInfo implements Serializable {
    public String stationId = "";
    public String stationName = "";
    public String address = "";
}
