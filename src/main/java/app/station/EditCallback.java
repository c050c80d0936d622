/*
 * Handles the filtered station detail response from StationRequester.queryStationWithFilter,
 * following the same flow as DetailCallback but ending in showEdit.
 */
package app.station;

import app.charging.model.ChargeStation;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.station.presenter.StationDetailPresenter;

/**
 * 按条件查询站点详情的回调
 */
public class EditCallback implements ResultCallback {
    public final StationRequester requester;

    public EditCallback(StationRequester requester) {
        this.requester = requester;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        ChargeStation chargeStation = (ChargeStation) obj;
        StationDetailPresenter stationDetailPresenter = this.requester.model;
        // The station is cached on the presenter first, so its other actions work on this latest
        // copy, and only then handed to showEdit.
        stationDetailPresenter.station = chargeStation;
        stationDetailPresenter.view.showEdit(chargeStation);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.requester.model.view.showEditError(apiError);
    }
}
