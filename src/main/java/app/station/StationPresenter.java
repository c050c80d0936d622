/*
 * Sends station requests for a StationMapController stored as service. Paged points and tab data
 * are fetched over the network, and location goes through LocationHelper; each callback keeps this
 * presenter and delivers its result into service. loadExtra, onStart, loadAfterResume,
 * loadOnAttach and locateInBackground are empty, so calling them through StationLoadView does
 * nothing here.
 */
package app.station;

import android.app.Activity;
import android.content.Context;

import app.location.LocationHelper;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.station.presenter.StationMapController;
import app.util.common.CommonUtils;

public class StationPresenter implements StationLoadDelegate {
    public StationMapController service;

    public StationPresenter(StationMapController stationMapController) {
        this.service = stationMapController;
    }

    @Override // app.station.StationLoadView
    public void loadFirstPage(Context context, RequestParams requestParams) {
        ((Integer) requestParams.get("first")).intValue();
        // The first page goes to ListFetchCallback, which passes the whole list on without an
        // offset.
        CommonUtils.subscribeWithLoading(context, false, true, ApiClient.getApiService().getServerPrivatePoint(requestParams), new ListFetchCallback(this));
    }

    @Override // app.station.StationLoadView
    public void loadPageAt(Context context, RequestParams requestParams) {
        // This uses the same endpoint as loadFirstPage, and only the callback differs: it carries
        // the "first" offset. A missing "first" key throws NullPointerException on unboxing.
        int intValue = (Integer) requestParams.get("first");
        CommonUtils.subscribeWithLoading(context, false, true, ApiClient.getApiService().getServerPrivatePoint(requestParams), new IndexedLoadCallback(this, intValue));
    }

    @Override // app.station.StationLoadView
    public void loadExtra(Context context, RequestParams requestParams) {
    }

    public void reloadStations(Context context, RequestParams requestParams) {
        // Unlike the page loads, this request passes true as the first subscribeWithLoading flag,
        // and its result goes straight to the controller's view.
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().getTabData(requestParams), new ListLoadCallback(this));
    }

    @Override // app.station.StationLoadView
    public void locate(Activity activity) {
        LocationHelper locationHelper = new LocationHelper(activity);
        locationHelper.callback = new StationLocateCallback(this);
        locationHelper.startLocationThread();
    }

    @Override // app.station.StationLoadView
    public void onStart(Activity activity) {
    }

    @Override // app.station.StationLoadView
    public void loadAfterResume(Activity activity) {
    }

    @Override // app.station.StationLoadView
    public void loadOnAttach(Activity activity) {
    }

    @Override // app.station.StationLoadView
    public void locateInBackground(Activity activity) {
    }
}
