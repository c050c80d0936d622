/*
 * Handles the getAuthInfo reply started by LandeRenPresenter.loadStations, handing the
 * LandeRenInfo to the model's setCardAuthInfo or the error to onScanFailed.
 */
package app.landeren.presenter;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.landeren.model.LandeRenInfo;

public class LandeRenCallback implements ResultCallback {
    public final LandeRenPresenter presenter;

    public LandeRenCallback(LandeRenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        LandeRenInfo authInfo = (LandeRenInfo) result;
        presenter.model.setCardAuthInfo(authInfo);
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.model.onScanFailed(error);
    }
}
