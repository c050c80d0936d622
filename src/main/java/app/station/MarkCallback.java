/*
 * Applies the result of the mark request from StationRequester.setOptType: the returned optType is
 * copied onto the cached station, and the view is told in either case.
 */
package app.station;

import app.charging.model.ChargeStation;
import app.charging.model.StationOperation;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.station.presenter.StationDetailPresenter;

/**
 * 标记站点的回调
 */
public class MarkCallback implements ResultCallback {
    public final StationRequester requester;

    public MarkCallback(StationRequester requester) {
        this.requester = requester;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        StationOperation stationOperation = (StationOperation) obj;
        StationDetailPresenter stationDetailPresenter = this.requester.model;
        // The mark is copied only when both the operation and the cached station exist; a null
        // operation still reaches showMark as null.
        if (stationOperation != null) {
            ChargeStation chargeStation = stationDetailPresenter.station;
            if (chargeStation != null) {
                chargeStation.mark = stationOperation.optType;
            }
        }
        stationDetailPresenter.view.showMark(stationOperation);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.requester.model.view.showMarkError(apiError);
    }
}
