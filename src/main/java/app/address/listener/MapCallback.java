/*
 * Declares map callbacks for a located point, a filter change carried as an OrderPayResult,
 * station list loads and updates, promotion search results with a submit flag, and a plain
 * refresh.
 */
package app.address.listener;

import com.amap.api.maps.model.LatLng;

import app.charging.model.OrderPayResult;
import app.charging.model.ChargeStation;
import app.promotion.model.Promotion;

import java.util.ArrayList;

public interface MapCallback {
    void onMapLocation(LatLng point);

    void onFilterChanged(OrderPayResult order);

    void onMapStationsLoaded(ArrayList<ChargeStation> stations);

    void onSearchResult(ArrayList<Promotion> promotions, boolean isSubmit);

    void onMapStationsUpdated(ArrayList<ChargeStation> stations);

    void onMapRefresh();
}
