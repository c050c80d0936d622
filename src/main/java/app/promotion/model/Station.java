/*
 * Serializable station whose isSelect flag drives the checkbox and selection summary in
 * PromotionStationListAdapter.
 */
package app.promotion.model;

import java.io.Serializable;

public class Station implements Serializable {
    public Integer stationId = null;
    public String stationName = "";
    public boolean isSelect = false;
}
