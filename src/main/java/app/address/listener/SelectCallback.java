/*
 * Declares callbacks for a selected area, a location typed as ApiError, a loaded area list,
 * station lists that come with an Integer result, and changes to the loading state.
 */
package app.address.listener;

import app.charging.model.ChargeStation;
import app.charging.model.OptionNode;
import app.network.error.ApiError;

import java.util.ArrayList;

public interface SelectCallback {
    void onAreaSelected(OptionNode area);

    void onLocationResolved(ApiError location);

    void onAreaListLoaded(ArrayList<OptionNode> areas);

    void onStationListLoaded(ArrayList<ChargeStation> stations, Integer result);

    void onLoadingChanged(boolean loading);

    void onStationListRefreshed(ArrayList<ChargeStation> stations, Integer result);
}
