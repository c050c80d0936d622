/*
 * Issues the station list screen's network and location requests and hands each result to a
 * callback that updates the view. Each request gets a new callback holding this presenter, and the
 * callbacks read view or secondaryView only when the result arrives, so those two fields are the
 * shared state. Requests whose callbacks use secondaryView need the CityStationPresenter
 * constructor, because the StationListView constructor leaves that field null.
 */
package app.station;

import android.app.Activity;
import android.content.Context;

import app.location.LocationHelper;
import app.location.LocationRestartTask;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.station.presenter.CityStationPresenter;
import app.station.presenter.StationListView;
import app.util.common.CommonUtils;

/**
 * 计费点列表信息
 */
public class StationListPresenter implements StationLoadView {
    public StationListView view;
    public CityStationPresenter secondaryView;

    public StationListPresenter(StationListView stationListView) {
        this.view = stationListView;
    }

    /**
     * The same object fills both fields, so it must also be a StationListView, and
     * FallbackListCallback reaches it only once.
     */
    public StationListPresenter(CityStationPresenter citySecondaryController) {
        this.secondaryView = citySecondaryController;
        this.view = citySecondaryController;
    }

    @Override // app.station.StationLoadView
    public void loadFirstPage(Context context, RequestParams requestParams) {
        ((Integer) requestParams.get("first")).intValue();
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().recommendStation(requestParams), new FallbackListCallback(this));
    }

    @Override // app.station.StationLoadView
    public void loadPageAt(Context context, RequestParams requestParams) {
        // The "first" value is unboxed here, so a missing key throws NullPointerException. The
        // value is kept so the returned page can be tagged with its offset.
        int intValue = (Integer) requestParams.get("first");
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().getServerPrivatePoint(requestParams), new IndexedListCallback(this, intValue));
    }

    @Override // app.station.StationLoadView
    public void loadExtra(Context context, RequestParams requestParams) {
        // Results go to SubmitCallback, which passes a StationOrderResult to the view's
        // onStationsLoaded.
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().editPageInitStation(requestParams), new SubmitCallback(this));
    }

    @Override // app.station.StationLoadView
    public void locate(Activity activity) {
        LocationHelper locationHelper = new LocationHelper(activity);
        locationHelper.callback = new RefreshLocateCallback(this);
        // Both locate methods report to callbacks that behave alike. This one starts
        // LocationHelper's own thread, while locateInBackground wraps the helper in
        // LocationRestartTask on a new Thread.
        locationHelper.startLocationThread();
    }

    @Override // app.station.StationLoadView
    public void onStart(Activity activity) {
    }

    @Override // app.station.StationLoadView
    public void locateInBackground(Activity activity) {
        LocationHelper locationHelper = new LocationHelper(activity);
        locationHelper.callback = new SearchLocateCallback(this);
        new Thread(new LocationRestartTask(locationHelper)).start();
    }

    @Override // app.station.StationLoadView
    public void loadAfterResume(Activity activity) {
        // This is the only request here that passes false as the first subscribeWithLoading flag.
        CommonUtils.subscribeWithLoading(activity, false, true, ApiClient.getApiService().sTUnPayStation(new RequestParams()), new DetailResultCallback(this));
    }

    @Override // app.station.StationLoadView
    public void loadOnAttach(Activity activity) {
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().appInitArea(new RequestParams()), new ResultListCallback(this));
    }
}
