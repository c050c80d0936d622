/*
 * Handles the authEdit reply from LandeRenPresenter.saveCarInfo, passing the ResultBean to
 * showSubmitResult and failures to the model's onQueryFailed.
 */
package app.landeren.presenter;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.model.ResultBean;

public class VehicleSaveCallback implements ResultCallback {
    public final LandeRenPresenter presenter;

    public VehicleSaveCallback(LandeRenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResultBean bean = (ResultBean) result;
        presenter.model.view.showSubmitResult(bean);
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.model.onQueryFailed(error);
    }
}
