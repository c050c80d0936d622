/*
 * The Luban listener for PicturePresenter.compressPictures, whose type picks the target. Type 0
 * shows the compressed path as the ID card image and stores it in idCardImageUrl, type 1 does the
 * same for the transportation licence, and other types ignore the result.
 */
package app.landeren.presenter;

import top.zibin.luban.OnCompressListener;

import app.vehicle.auth.IdentityPresenter;

import java.io.File;

public class TypedCompressCallback implements OnCompressListener {

    public final PicturePresenter presenter;
    public final int type;

    public TypedCompressCallback(PicturePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        final String filePath = file.getAbsolutePath();
        if (type == 0) {
            IdentityPresenter model = presenter.model;
            model.view.showIdCardImage(filePath);
            model.idCardImageUrl = filePath;
        } else if (type == 1) {
            IdentityPresenter model = presenter.model;
            model.view.showTransportationLicenseImage(filePath);
            model.transportationLicenseUrl = filePath;
        }
    }

    @Override
    public void onError(Throwable e) {
        // On failure, both known types only hide progress, and the stored URL keeps its previous
        // value.
        if (type == 0) {
            presenter.model.view.hideProgress();
        } else if (type == 1) {
            presenter.model.view.hideProgress();
        }
    }
}
