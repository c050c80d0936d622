/*
 * Pairs a station id with its name, as listed by StationFilterAdapter.
 */
package order.model;

import java.io.Serializable;

public class StationInfo implements Serializable {
    public Integer id;
    public String stationName;

    public StationInfo(Integer id, String stationName) {
        this.id = id;
        this.stationName = stationName;
    }
}
