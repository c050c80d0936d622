/*
 * Issues vehicle-auth network calls for a VehicleCardPresenter and routes each reply through a
 * dedicated callback back to that model. The four request methods differ only in the ApiService
 * call and the callback, and each passes the same two true flags to
 * CommonUtils.subscribeWithLoading. compressPicture runs Luban on a local picture, and
 * uploadPicture sends one local image as a multipart part.
 */
package app.landeren.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.network.api.RequestParams;
import app.util.common.CommonUtils;
import app.vehicle.auth.VehicleCardPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LandeRenPresenter implements LandeRenView {

    /**
     * Shared state: every callback created here reaches the model through its presenter field.
     */
    public VehicleCardPresenter model;

    public LandeRenPresenter(VehicleCardPresenter model) {
        this.model = model;
    }

    /**
     * Calls getVehicleAuth; the result reaches the model through LandeRenCallback.
     */
    public void loadStations(Context activity, RequestParams map) {
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().getAuthInfo(map), new LandeRenCallback(this));
    }

    public void loadAuthStatus(Context activity, RequestParams map) {
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().getBrandAll(map), new BrandListCallback(this));
    }

    public void loadCarModels(Context activity, RequestParams map) {
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().vehicleAuth(map), new VehicleInfoCallback(this));
    }

    public void saveCarInfo(Context activity, RequestParams map) {
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().authEdit(map), new VehicleSaveCallback(this));
    }


    public void uploadPicture(Context view, String mediaId) {
        // No fields are added to these params before the call.
        final RequestParams params = new RequestParams();
        final ApiService apiService = ApiClient.getApiService();
        final List<File> files = new ArrayList<>();
        File file = new File(mediaId);
        String filename = file.getName();
        // The subtype is the text after the last dot, so "card.PNG" gives "image/PNG". A name
        // without a dot gives the whole name, because lastIndexOf returns -1.
        String houzhui = filename.substring(filename.lastIndexOf(".") + 1);

        String MEDIA_TYPE = "image/" + houzhui;

        files.add(file);

        MediaType mediaType = MediaType.parse(MEDIA_TYPE);
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File f : files) {
            RequestBody requestBody = RequestBody.create(mediaType, f);
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData("picUrls", f.getName(), requestBody);
            parts.add(part);
        }

        CommonUtils.subscribeWithLoading(view, true, true, apiService.uploadPicture(params, parts), new PicUrlCallback(this));
    }

    public void compressPicture(Activity activity, String picPath) {
        File file = new File(picPath);
        Luban.Builder build = Luban.with(activity);
        build.load(file);
        // Luban leaves files under this threshold, in kilobytes, uncompressed.
        build.ignoreBy(100);
        String dirPath = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File dirFile = new File(dirPath);
        // Luban writes into this directory, so it is created first when missing.
        if (!dirFile.exists())
            dirFile.mkdirs();
        build.setTargetDir(dirPath);

        // GIF paths and empty paths fail NonGifFilter and are not compressed.
        build.filter(new NonGifFilter(this));
        build.setCompressListener(new CompressCallback(this));
        build.launch();
    }
}
