/*
 * Handles the vehicleAuth reply from LandeRenPresenter.loadCarModels: the ResultBean goes to the
 * view's showScanResult, and failures go to the model's onQueryFailed.
 */
package app.landeren.presenter;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.model.ResultBean;

public class VehicleInfoCallback implements ResultCallback {
    public final LandeRenPresenter presenter;

    public VehicleInfoCallback(LandeRenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResultBean bean = (ResultBean) result;
        presenter.model.view.showScanResult(bean);
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.model.onQueryFailed(error);
    }
}
