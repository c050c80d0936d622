/*
 * Handles the upload reply from LandeRenPresenter.uploadPicture, passing the first returned URL to
 * submitDrivingUrl and errors to onAuthFailed.
 */
package app.landeren.presenter;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.charge.model.ChargePicInfo;

public class PicUrlCallback implements ResultCallback {
    public final LandeRenPresenter presenter;

    public PicUrlCallback(LandeRenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ChargePicInfo picInfo = (ChargePicInfo) result;
        // This stays null when the reply or its picUrls list is missing or empty, and null is
        // still submitted; for ["u1","u2"] only "u1" is used.
        String drivingUrl = null;
        if (picInfo != null && picInfo.picUrls != null && !picInfo.picUrls.isEmpty()) {
            drivingUrl = picInfo.picUrls.get(0);
        }

        presenter.model.submitDrivingUrl(drivingUrl);
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.model.onAuthFailed(error);
    }
}
