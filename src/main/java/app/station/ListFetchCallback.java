/*
 * Handles the first page requested by StationPresenter.loadFirstPage: the whole list goes to the
 * map controller's onStationsLoaded with no offset, unlike IndexedLoadCallback, and a failure goes
 * to its showError.
 */
package app.station;

import java.util.ArrayList;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

/**
 * 站点列表回调
 *
 */
public class ListFetchCallback implements ResultCallback {
    public final StationPresenter presenter;

    public ListFetchCallback(StationPresenter stationPresenter) {
        this.presenter = stationPresenter;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        this.presenter.service.onStationsLoaded(arrayList);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.presenter.service.showError(apiError);
    }
}
