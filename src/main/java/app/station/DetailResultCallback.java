/*
 * Result handler for the sTUnPayStation request sent by StationListPresenter.loadAfterResume: an
 * OrderPayResult is passed to the view's showError, and a failed request is passed to
 * showOrderError.
 */
package app.station;

import app.charging.model.OrderPayResult;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class DetailResultCallback implements ResultCallback {
    public final StationListPresenter presenter;

    public DetailResultCallback(StationListPresenter stationListPresenter) {
        this.presenter = stationListPresenter;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        this.presenter.view.showError((OrderPayResult) obj);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.presenter.view.showOrderError(apiError);
    }
}
