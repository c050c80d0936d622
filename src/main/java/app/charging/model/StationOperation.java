/*
 * Pairs a station id with an optType string; both start empty.
 */
package app.charging.model;

import java.io.Serializable;

public class StationOperation implements Serializable {
    public String stationId = "";
    public String optType = "";
}
