/*
 * Handles image work for a StationPage held as model. compressImage runs Luban and reports through
 * CompressCallback, uploadPicture sends one file as a multipart request and reports through
 * PicUploadCallback, and submitForm posts the feedback form and reports through
 * UploadDoneCallback. All three callbacks cast model to StationPage, so model must be one.
 */
package app.station;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.network.api.RequestParams;
import app.station.presenter.PresenterTag;
import app.util.common.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * 上传图片
 */
public class PicUploader implements Loadable {
    public PresenterTag model;

    public PicUploader(PresenterTag presenterTag) {
        this.model = presenterTag;
    }

    public void uploadPicture(Context context, String str, int i) {
        RequestParams requestParams = new RequestParams();
        ApiService apiService = ApiClient.getApiService();
        File file = new File(str);
        String name = file.getName();
        // The media type comes from the text after the last dot: "photo.jpg" gives "image/jpg". A
        // name with no dot makes lastIndexOf return -1, so the whole name is used, and "photo"
        // gives "image/photo".
        String substring = name.substring(name.lastIndexOf(".") + 1);
        List<File> arrayList = new ArrayList<>();
        arrayList.add(file);
        MediaType mediaType = MediaType.parse("image/" + substring);
        List<MultipartBody.Part> arrayList2 = new ArrayList<>(arrayList.size());
        for (File file2 : arrayList) {
            // Each part is sent under the form field "picUrls" with the file's own name.
            arrayList2.add(MultipartBody.Part.createFormData("picUrls", file2.getName(), RequestBody.create(mediaType, file2)));
        }
        // The path and index travel in the callback so the result lands on the right page item.
        CommonUtils.subscribeWithLoading(context, true, true, apiService.uploadPicture(requestParams, arrayList2), new PicUploadCallback(this, str, i));
    }

    public void submitForm(Context context, RequestParams requestParams) {
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().stationsFeedback(requestParams), new UploadDoneCallback(this));
    }

    public void compressImage(Activity activity, String str) {
        File file = new File(str);
        Luban.Builder builder = Luban.with(activity);
        builder.load(file);
        // Luban leaves files below this size threshold uncompressed.
        builder.ignoreBy(100);
        String dir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        builder.setTargetDir(dir);
        // The target directory is created before launch so Luban has somewhere to write its
        // output.
        new File(dir).mkdirs();
        builder.filter(new NonGifFilter(this));
        builder.setCompressListener(new CompressCallback(this));
        builder.launch();
    }
}
