/*
 * Completes PicUploader.submitForm. The page's uploading flag is cleared on both outcomes, but
 * only success refreshes the list. The uploader's model must be a StationPage, or the casts throw
 * ClassCastException.
 */
package app.station;

import app.charging.model.ItemPosition;
import app.model.ResultBean;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.station.presenter.StationPage;
import org.greenrobot.eventbus.EventBus;

/**
 * 表单上传回调
 *
 */
public class UploadDoneCallback implements ResultCallback {
    public final PicUploader uploader;

    public UploadDoneCallback(PicUploader picUploader) {
        this.uploader = picUploader;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        ResultBean resultBean = (ResultBean) obj;
        StationPage stationPage = (StationPage) this.uploader.model;
        // Posts an ItemPosition on the default EventBus only when bottomIndex is 0 and position is
        // not -1. For example, bottomIndex 0 with position 3 posts 3, while position -1 posts
        // nothing.
        if (stationPage.bottomIndex == 0 && stationPage.position != -1) {
            ItemPosition itemPosition = new ItemPosition();
            itemPosition.position = stationPage.position;
            EventBus.getDefault().post(itemPosition);
        }
        stationPage.uploading = false;
        stationPage.listView.refresh();
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        ((StationPage) this.uploader.model).uploading = false;
    }
}
