/*
 * Handles the getTabData response from StationPresenter.reloadStations by calling the map
 * controller's view directly: the list goes to onTabsLoaded and a failure goes to showError.
 */
package app.station;

import java.util.ArrayList;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

/**
 * 获取全部标签列表回调
 */
public class ListLoadCallback implements ResultCallback {
    public final StationPresenter presenter;

    public ListLoadCallback(StationPresenter stationPresenter) {
        this.presenter = stationPresenter;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        this.presenter.service.view.onTabsLoaded((ArrayList) obj);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.presenter.service.view.showError(apiError);
    }
}
