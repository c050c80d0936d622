/*
 * Handles the appInitArea response from StationListPresenter.loadOnAttach: the list becomes the
 * secondary view's categories, and errors go to showCategoryError. secondaryView must be set, or
 * both calls throw NullPointerException.
 */
package app.station;

import java.util.ArrayList;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class ResultListCallback implements ResultCallback {
    public final StationListPresenter presenter;

    public ResultListCallback(StationListPresenter stationListPresenter) {
        this.presenter = stationListPresenter;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        this.presenter.secondaryView.setCategories((ArrayList) obj);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        this.presenter.secondaryView.showCategoryError(apiError);
    }
}
