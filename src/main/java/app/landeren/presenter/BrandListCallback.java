/*
 * Receives the getBrandAll reply from LandeRenPresenter.loadAuthStatus, saves the node list on the
 * model and reports failures through onSubmitFailed.
 */
package app.landeren.presenter;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.landeren.model.DictNode;
import app.vehicle.auth.VehicleCardPresenter;

import java.util.ArrayList;

public class BrandListCallback implements ResultCallback {
    public final LandeRenPresenter presenter;

    public BrandListCallback(LandeRenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<DictNode> list = (ArrayList<DictNode>) result;
        VehicleCardPresenter model = presenter.model;
        // The list is stored even when it is null or empty, but only a non-empty list reaches
        // showImageList, so an empty reply leaves the view as it was.
        model.imageList = list;

        if (list != null && list.size() > 0) {
            model.view.showImageList(list);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.model.onSubmitFailed(error);
    }
}
