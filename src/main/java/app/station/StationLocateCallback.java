/*
 * Location handler for StationPresenter.locate: a fix is passed to the map controller's
 * updateLocation, and a failure is passed to the controller's locate.
 */
package app.station;

import com.amap.api.location.AMapLocation;

import app.location.LocationCallback;

public class StationLocateCallback extends LocationCallback {
    public final StationPresenter presenter;

    public StationLocateCallback(StationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // app.location.LocationCallback
    public void onLocationReceived(AMapLocation aMapLocation) {
        this.presenter.service.updateLocation(aMapLocation);
    }

    @Override // app.location.LocationCallback
    public void onLocationFailed() {
        this.presenter.service.locate();
    }
}
