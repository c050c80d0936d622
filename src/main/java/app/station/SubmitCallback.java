/*
 * Handles the editPageInitStation response from StationListPresenter.loadExtra: a
 * StationOrderResult goes to the view's onStationsLoaded, and failures go to showSubmitError. It
 * uses view, which both presenter constructors set.
 */
package app.station;

import app.charging.model.StationOrderResult;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class SubmitCallback implements ResultCallback {
    public final StationListPresenter presenter;

    public SubmitCallback(StationListPresenter stationListPresenter) {
        this.presenter = stationListPresenter;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        this.presenter.view.onStationsLoaded((StationOrderResult) obj);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.presenter.view.showSubmitError(apiError);
    }
}
