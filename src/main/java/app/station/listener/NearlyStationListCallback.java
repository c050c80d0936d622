/*
 * Receives the result of a station list request for NearlyStationListAc and updates the activity's
 * refresh layout and station adapter.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.NearlyStationListAc;

import app.network.error.ApiError;
import app.network.api.ResultCallback;

import java.util.ArrayList;

public class NearlyStationListCallback implements ResultCallback {
    public final NearlyStationListAc activity;

    public NearlyStationListCallback(NearlyStationListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // The result is cast unchecked to ArrayList. A null result still ends the refresh but adds
        // nothing to the adapter.
        ArrayList data = (ArrayList) object;
        activity.sl_station.finishRefresh();
        if (data != null) {
            activity.stationAdapter.addData(data);
        }
    }

    @Override
    public void onFailure(ApiError apiError) {
        // On failure both the pull-to-refresh and the load-more indicators are stopped, whereas
        // success stops only the refresh.
        activity.sl_station.finishRefresh();
        activity.lv_station.finishLoad();
    }
}
