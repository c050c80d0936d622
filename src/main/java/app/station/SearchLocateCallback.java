/*
 * Location handler for StationListPresenter.locateInBackground. It behaves like
 * RefreshLocateCallback, sending a fix to the view's onLocationUpdated and a failure to the view's
 * locate.
 */
package app.station;

import com.amap.api.location.AMapLocation;

import app.location.LocationCallback;

/**
 * 后台线程定位回调
 */
public class SearchLocateCallback extends LocationCallback {
    public final StationListPresenter presenter;

    public SearchLocateCallback(StationListPresenter stationListPresenter) {
        this.presenter = stationListPresenter;
    }

    @Override // app.location.LocationCallback
    public void onLocationReceived(AMapLocation aMapLocation) {
        this.presenter.view.onLocationUpdated(aMapLocation);
    }

    @Override // app.location.LocationCallback
    public void onLocationFailed() {
        this.presenter.view.locate();
    }
}
