/*
 * Sends the station detail screen's requests for a StationDetailPresenter held as model. Each
 * method builds its own RequestParams, subscribes through CommonUtils and hands the result to a
 * callback that writes back into model and its view. requestLocation and queryStationNearby are
 * linked: a failed location fix makes LocateRetryCallback call queryStationNearby with the
 * presenter's stored coordinates.
 */
package app.station;

import android.app.Activity;
import android.content.Context;

import app.location.LocationHelper;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.station.presenter.StationDetailPresenter;
import app.util.common.CommonUtils;

/**
 * 站点信息请求
 *
 */
public class StationRequester implements StationService {
    public StationDetailPresenter model;

    public StationRequester(StationDetailPresenter stationDetailPresenter) {
        this.model = stationDetailPresenter;
    }

    public void requestLocation(Activity activity) {
        LocationHelper locationHelper = new LocationHelper(activity);
        locationHelper.callback = new LocateRetryCallback(this);
        locationHelper.startLocationThread();
    }

    public void queryStationNearby(Context context, String str, Double lng, Double lat) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("stationId", str);
        // Coordinates are sent only as a pair. If either is null, both are left out and the query
        // goes by stationId alone.
        if (lng != null && lat != null) {
            requestParams.put("lng", lng);
            requestParams.put("lat", lat);
        }
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().getStationDetails(str, requestParams), new DetailCallback(this));
    }

    public void queryStationInfo(Context context, String str) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("stationId", str);
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().getRate(requestParams), new ListCallback(this));
    }

    public void queryStationWithFilter(Context context, String str, Double lng, Double lat, boolean condition1, boolean condition3, boolean condition2) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("stationId", str);
        if (lng != null && lat != null) {
            requestParams.put("lng", lng);
            requestParams.put("lat", lat);
        }
        // Builds a comma list in the fixed order 1, 3, 2 and drops the trailing comma. With
        // condition1 and condition2 true, "1,2," becomes "1,2"; if all three are false, no
        // condition key is sent.
        StringBuilder sb = new StringBuilder();
        if (condition1) {
            sb.append("1,");
        }
        if (condition3) {
            sb.append("3,");
        }
        if (condition2) {
            sb.append("2,");
        }
        if (sb.length() > 0) {
            requestParams.put("condition", sb.substring(0, sb.length() - 1));
        }
        // This uses the same endpoint as queryStationNearby, but EditCallback routes the result to
        // showEdit instead of showDetail.
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().getStationDetails(str, requestParams), new EditCallback(this));
    }

    public void setOptType(Context context, String str, String str2) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("stationId", str);
        requestParams.put("optType", str2);
        // MarkCallback copies the returned optType onto the presenter's cached station.
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().markStation(requestParams), new MarkCallback(this));
    }
}
