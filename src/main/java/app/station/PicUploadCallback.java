/*
 * Finishes one picture upload from PicUploader.uploadPicture. On success, the first URL the server
 * returns is stored on the page item at the captured index and that row is refreshed. On failure,
 * the page's updatePicture receives an empty string with the original path and index.
 */
package app.station;

import java.util.List;

import app.charge.model.ChargePicInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.station.presenter.PresenterTag;
import app.station.presenter.StationPage;

/**
 * 图片上传回调
 *
 */
public class PicUploadCallback implements ResultCallback {
    public final PicUploader uploader;
    public final String path;
    public final int index;

    public PicUploadCallback(PicUploader picUploader, String str, int i) {
        this.uploader = picUploader;
        this.path = str;
        this.index = i;
    }

    @Override // app.network.api.ResultCallback
    public void onSuccess(Object obj) {
        List<String> list;
        ChargePicInfo chargePicInfo = (ChargePicInfo) obj;
        // A null response or a null picUrls list stores null as the item's URL.
        String str = (chargePicInfo == null || (list = chargePicInfo.picUrls) == null) ? null : list.get(0);
        PresenterTag presenterTag = this.uploader.model;
        String str2 = this.path;
        int i = this.index;
        // The uploader's model must be a StationPage, and index must still address an item in its
        // items list.
        StationPage stationPage = (StationPage) presenterTag;
        stationPage.items.get(i).picOssUrl = str;
        stationPage.refreshItem(i);
    }

    @Override // app.network.api.ResultCallback
    public void onFailure(ApiError apiError) {
        PresenterTag presenterTag = this.uploader.model;
        String str = this.path;
        int i = this.index;
        ((StationPage) presenterTag).updatePicture("", str, i);
    }
}
