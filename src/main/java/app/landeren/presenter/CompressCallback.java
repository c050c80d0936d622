package app.landeren.presenter;

import app.vehicle.auth.VehicleCardPresenter;

import java.io.File;

public class CompressCallback implements q.a.a.h_2 {

    public final LandeRenPresenter presenter;

    public CompressCallback(LandeRenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void a(File file) {
        String filePath = file.getAbsolutePath();
        VehicleCardPresenter model = presenter.model;
        model.view.showImage(filePath);
        // mediaId receives the local absolute path, not a server id.
        model.mediaId = filePath;
    }

    @Override
    public void onError(Throwable e) {
        // On error only loading is hidden; mediaId keeps its earlier value.
        presenter.model.view.hideLoading();
    }
}
