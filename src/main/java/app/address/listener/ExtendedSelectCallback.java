/*
 * Extends SelectCallback with callbacks for a picked coordinate pair, a picked station, detail
 * data typed as ApiError, and station lists to show, append or clear.
 */
package app.address.listener;

import app.charging.model.ChargeStation;
import app.network.error.ApiError;

import java.util.ArrayList;

public interface ExtendedSelectCallback extends SelectCallback {
    void onLocationPicked(double longitude, double latitude);

    void onStationPicked(ChargeStation station);

    /**
     * Takes boxed Double values, unlike onLocationPicked, so a caller can pass null for either
     * coordinate.
     */
    void onCoordinateChanged(Double longitude, Double latitude);

    void onDetailLoaded(ApiError detailInfo);

    void onStationsShown(ArrayList<ChargeStation> stations);

    void onStationsAppended(ArrayList<ChargeStation> stations);

    void onStationsCleared(ArrayList<ChargeStation> stations);
}
