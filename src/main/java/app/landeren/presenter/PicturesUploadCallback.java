/*
 * Receives the carhailingAuth reply from PicturePresenter.uploadPictures and passes the ResultBean
 * to the view's showIdentityResult, or the ApiError to showFailure.
 */
package app.landeren.presenter;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.model.ResultBean;

public class PicturesUploadCallback implements ResultCallback {
    public final PicturePresenter presenter;

    public PicturesUploadCallback(PicturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResultBean bean = (ResultBean) result;
        presenter.model.view.showIdentityResult(bean);
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.model.view.showFailure(error);
    }
}
