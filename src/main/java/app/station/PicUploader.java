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

import l.D;
import l.E;
import l.L;
import q.a.a.f_2;
import q.a.a.g_2;

/**
 * 上传图片
 */
public class PicUploader implements Loadable {
    public PresenterTag model;

    public PicUploader(PresenterTag presenterTag) {
        this.model = presenterTag;
    }

    /**
     * Sends one file as a part named "picUrls", the field PicUploadCallback reads back. The
     * request params stay empty, and index names the row to update.
     */
    public void uploadPicture(Context context, String str, int i) {
        RequestParams requestParams = new RequestParams();
        ApiService apiService = ApiClient.getApiService();
        File file = new File(str);
        String name = file.getName();
        // Takes the text after the last dot: "a.b.jpg" gives "jpg", so the type is "image/jpg". A
        // name with no dot gives the whole name.
        String substring = name.substring(name.lastIndexOf(".") + 1);
        List<File> arrayList = new ArrayList<>();
        arrayList.add(file);
        D mediaType = D.a("image/" + substring);
        List<E.c_2> arrayList2 = new ArrayList<>(arrayList.size());
        for (File file2 : arrayList) {
            arrayList2.add(E.c_2.a("picUrls", file2.getName(), L.create(mediaType, file2)));
        }
        CommonUtils.subscribeWithLoading(context, true, true, apiService.uploadFile(requestParams, arrayList2), new PicUploadCallback(this, str, i));
    }

    public void submitForm(Context context, RequestParams requestParams) {
        CommonUtils.subscribeWithLoading(context, true, true, ApiClient.getApiService().submitStationFeedback(requestParams), new UploadDoneCallback(this));
    }

    public void compressImage(Activity activity, String str) {
        File file = new File(str);
        g_2.a_2 builder = g_2.b(activity);
        builder.f.add(new f_2(builder, file));
        builder.c = 100;
        builder.b = Environment.getExternalStorageDirectory() + "/Luban/image/";
        // The output directory is created before compression is set up.
        new File(builder.b).mkdirs();
        // NonGifFilter keeps empty paths and gif files out of compression.
        builder.e = new NonGifFilter(this);
        builder.d = new CompressCallback(this);
        builder.a();
    }
}
