/*
 * Receives Luban's result from LandeRenPresenter.compressPicture: the compressed file's absolute
 * path is shown as the driving image and kept in the model's mediaId, while an error only hides
 * the progress indicator.
 */
package app.landeren.presenter;

import top.zibin.luban.OnCompressListener;

import app.vehicle.auth.VehicleCardPresenter;

import java.io.File;

public class CompressCallback implements OnCompressListener {

    public final LandeRenPresenter presenter;

    public CompressCallback(LandeRenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        String filePath = file.getAbsolutePath();
        VehicleCardPresenter model = presenter.model;
        model.view.showDrivingUrl(filePath);
        model.mediaId = filePath;
    }

    @Override
    public void onError(Throwable e) {
        presenter.model.view.hideProgress();
    }
}
