/*
 * Handles the station detail response requested by StationRequester.queryStationNearby: the
 * station is cached on the detail presenter and then shown, and a failure goes to showDetailError.
 */
package app.station;

import app.charging.model.ChargeStation;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.station.presenter.StationDetailPresenter;

/**
 * 获取站点信息回调
 *
 */
public class DetailCallback implements ResultCallback {
    public final StationRequester requester;

    public DetailCallback(StationRequester requester) {
        this.requester = requester;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        ChargeStation chargeStation = (ChargeStation) obj;
        StationDetailPresenter stationDetailPresenter = this.requester.model;
        // The station is stored on the presenter before showDetail, so later actions such as
        // MarkCallback updating its mark find this copy.
        stationDetailPresenter.station = chargeStation;
        stationDetailPresenter.view.showDetail(chargeStation);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.requester.model.view.showDetailError(apiError);
    }
}
