/*
 * Callbacks that a station list screen implements. They cover results for loaded stations, for the
 * station and order result, and for extra stations. They also cover error reports for loading,
 * submitting, orders and a pay result, plus location updates and a request to locate.
 */
package app.station.presenter;

import com.amap.api.location.AMapLocation;

import app.charging.model.ChargeStation;
import app.charging.model.OrderPayResult;
import app.charging.model.StationOrderResult;
import app.network.error.ApiError;

import java.util.ArrayList;

/**
 * 电站列表：app.station.StationListPresenter 把取到的电站、订单和定位结果交给它
 */
public interface StationListView {
    void onExtraStationsLoaded(ArrayList<ChargeStation> stations);

    void showLoadError(ApiError error);

    void onStationsLoaded(StationOrderResult result);

    void showSubmitError(ApiError error);

    void showError(OrderPayResult error);

    void showOrderError(ApiError error);

    void onLocationUpdated(AMapLocation location);

    void locate();
}
