/*
 * Routes one page from StationPresenter.loadPageAt to the map controller together with the "first"
 * offset it was requested at, and sends a failure to showPageError.
 */
package app.station;

import java.util.ArrayList;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

/**
 * 分页加载回调
 *
 */
public class IndexedLoadCallback implements ResultCallback {
    public final StationPresenter presenter;
    public final int index;

    /**
     * The offset is captured at request time, so each response carries the offset of its own
     * request.
     */
    public IndexedLoadCallback(StationPresenter stationPresenter, int i) {
        this.presenter = stationPresenter;
        this.index = i;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        this.presenter.service.onStationPage((ArrayList) obj, this.index);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.presenter.service.showPageError(apiError);
    }
}
