/*
 * Shows the list returned by the getRate request from StationRequester.queryStationInfo on the
 * detail presenter's view, or shows the list error there. Unlike the detail callbacks, it caches
 * nothing on the presenter.
 */
package app.station;

import java.util.ArrayList;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

/**
 * 站点集合的回调
 */
public class ListCallback implements ResultCallback {
    public final StationRequester requester;

    public ListCallback(StationRequester requester) {
        this.requester = requester;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        this.requester.model.view.showStations((ArrayList) obj);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.requester.model.view.showListError(apiError);
    }
}
