/*
 * Delivers the recommended-station list from StationListPresenter.loadFirstPage, or its error, to
 * exactly one view. The secondary view takes precedence, the plain view is used only when no
 * secondary view is set, and if neither is set the result is dropped.
 */
package app.station;

import java.util.ArrayList;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.station.presenter.StationListView;

public class FallbackListCallback implements ResultCallback {
    public final StationListPresenter presenter;

    public FallbackListCallback(StationListPresenter stationListPresenter) {
        this.presenter = stationListPresenter;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        StationListView stationListView = this.presenter.secondaryView;
        if (stationListView != null) {
            stationListView.onExtraStationsLoaded(arrayList);
            // With the CityStationPresenter constructor both fields hold the same object, so
            // returning here keeps it from receiving the list twice.
            return;
        }
        StationListView stationListView2 = this.presenter.view;
        if (stationListView2 != null) {
            stationListView2.onExtraStationsLoaded(arrayList);
        }
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        StationListView stationListView = this.presenter.secondaryView;
        if (stationListView != null) {
            stationListView.showLoadError(apiError);
            return;
        }
        StationListView stationListView2 = this.presenter.view;
        if (stationListView2 != null) {
            stationListView2.showLoadError(apiError);
        }
    }
}
