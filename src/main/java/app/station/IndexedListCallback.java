/*
 * Delivers one page of stations from StationListPresenter.loadPageAt to the secondary view, tagged
 * with the start index of the request.
 */
package app.station;

import java.util.ArrayList;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

/**
 * 索引 回调
 */
public class IndexedListCallback implements ResultCallback {
    public final StationListPresenter presenter;
    public final int index;

    /**
     * The index is the request's "first" value, captured when the request is made. secondaryView
     * must be set, which only the CityStationPresenter constructor does, or both handlers throw
     * NullPointerException.
     */
    public IndexedListCallback(StationListPresenter stationListPresenter, int i) {
        this.presenter = stationListPresenter;
        this.index = i;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        this.presenter.secondaryView.onStationPage((ArrayList) obj, this.index);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.presenter.secondaryView.stopLoading(apiError);
    }
}
