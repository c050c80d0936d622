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

import l.D;
import l.E;
import l.L;

public class LandeRenPresenter implements LandeRenView {

    public VehicleCardPresenter model;

    public LandeRenPresenter(VehicleCardPresenter model) {
        this.model = model;
    }

    /**
     * Calls getVehicleAuth; the result reaches the model through LandeRenCallback.
     */
    public void loadStations(Context activity, RequestParams map) {
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().getVehicleAuth(map), new LandeRenCallback(this));
    }

    /**
     * Calls getVehicleModels; the brand list is handled by BrandListCallback.
     */
    public void loadAuthStatus(Context activity, RequestParams map) {
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().getVehicleModels(map), new BrandListCallback(this));
    }

    /**
     * Calls submitVehicleAuth; the reply is shown through VehicleInfoCallback.
     */
    public void loadCarModels(Context activity, RequestParams map) {
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().submitVehicleAuth(map), new VehicleInfoCallback(this));
    }

    public void saveCarInfo(Context activity, RequestParams map) {
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().updateVehicleAuth(map), new VehicleSaveCallback(this));
    }


    public void uploadPicture(Context view, String mediaId) {
        // params stays empty; only the single file part carries data.
        final RequestParams params = new RequestParams();
        final ApiService apiService = ApiClient.getApiService();
        final List<File> files = new ArrayList<>();
        File file = new File(mediaId);
        String filename = file.getName();
        // Extension after the last dot, e.g. "car.jpg" gives "image/jpg"; with no dot the whole
        // name is used, "car" giving "image/car".
        String houzhui = filename.substring(filename.lastIndexOf(".") + 1);

        String MEDIA_TYPE = "image/" + houzhui;

        files.add(file);

        D mediaType = D.a(MEDIA_TYPE);
        List<E.c_2> parts = new ArrayList<>(files.size());
        for (File f : files) {
            L requestBody = L.create(mediaType, f);
            E.c_2 part =
                    E.c_2.a("picUrls", f.getName(), requestBody);
            parts.add(part);
        }

        CommonUtils.subscribeWithLoading(view, true, true, apiService.uploadFile(params, parts), new PicUrlCallback(this));
    }

    public void compressPicture(Activity activity, String picPath) {
        File file = new File(picPath);
        q.a.a.g_2.a_2 build = q.a.a.g_2.b(activity);
        build.f.add(new q.a.a.f_2(build, file));
        build.c = 100;
        // Shared with PicturePresenter; the directory, parents included, is created on first use.
        String dirPath = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File dirFile = new File(dirPath);
        if (!dirFile.exists())
            dirFile.mkdirs();
        build.b = dirPath;

        build.e = new NonGifFilter(this);
        build.d = new CompressCallback(this);
        build.a();
    }
}
