/*
 * Location handler for StationListPresenter.locate: a fix goes to the view's onLocationUpdated,
 * and a failure is handed to the view's locate.
 */
package app.station;

import com.amap.api.location.AMapLocation;

import app.location.LocationCallback;

/**
 * 定位回调
 */
public class RefreshLocateCallback extends LocationCallback {
    public final StationListPresenter presenter;

    public RefreshLocateCallback(StationListPresenter stationListPresenter) {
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
