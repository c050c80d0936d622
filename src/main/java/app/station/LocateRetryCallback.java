/*
 * Location handler for StationRequester.requestLocation. A fix goes to the detail presenter, and a
 * failed fix still loads station details using the stationId, lng and lat the presenter already
 * holds.
 */
package app.station;

import com.amap.api.location.AMapLocation;

import app.location.LocationCallback;
import app.station.presenter.StationDetailPresenter;

/**
 * 定位回调，定位失败时直接查询站点详情
 */
public class LocateRetryCallback extends LocationCallback {
    public final StationRequester requester;

    public LocateRetryCallback(StationRequester requester) {
        this.requester = requester;
    }

    @Override // app.location.LocationCallback
    public void onLocationReceived(AMapLocation aMapLocation) {
        this.requester.model.onLocationUpdated(aMapLocation);
    }

    @Override // app.location.LocationCallback
    public void onLocationFailed() {
        // The presenter's service must be a StationRequester, or this cast throws
        // ClassCastException; null coordinates are simply left out of the query.
        StationDetailPresenter stationDetailPresenter = this.requester.model;
        ((StationRequester) stationDetailPresenter.service).queryStationNearby(stationDetailPresenter.activity, stationDetailPresenter.stationId, stationDetailPresenter.lng, stationDetailPresenter.lat);
    }
}
