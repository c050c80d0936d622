/*
 * Declares callbacks for a station operation, station data loads and updates, four location events
 * whose values are typed as ApiError, and a province list typed as a list of TimeRate.
 */
package app.address.listener;

import app.charging.model.ChargeStation;
import app.charging.model.StationOperation;
import app.charging.model.TimeRate;
import app.network.error.ApiError;

import java.util.ArrayList;

public interface AddressDataListener {
    void onRequestData(StationOperation opt);

    void onStationsLoaded(ChargeStation stationData);

    void onStationsUpdated(ChargeStation stationData);

    void onLocationChanged(ApiError location);

    void onLocationSelected(ApiError location);

    void onLocationCleared(ApiError location);

    void onLocationRefreshed(ApiError location);

    void onProvincesLoaded(ArrayList<TimeRate> provinces);
}
