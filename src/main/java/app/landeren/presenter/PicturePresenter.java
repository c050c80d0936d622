package app.landeren.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.network.api.RequestParams;
import app.util.common.CommonUtils;
import app.vehicle.auth.IdentityPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import l.D;
import l.E;
import l.L;

public class PicturePresenter implements PictureView {

    public IdentityPresenter model;

    public PicturePresenter(IdentityPresenter model) {
        this.model = model;
    }

    /**
     * type passes through to the callback and picks which model field receives the compressed
     * path.
     */
    public void compressPictures(Activity activity, String picPath, int type) {
        File file1 = new File(picPath);
        q.a.a.g_2.a_2 activityFromSdcard = q.a.a.g_2.b(activity);
        activityFromSdcard.f.add(new q.a.a.f_2(activityFromSdcard, file1));
        activityFromSdcard.c = 100;

        String dirPath = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File dirFile = new File(dirPath);
        if (!dirFile.exists())
            dirFile.mkdirs();
        activityFromSdcard.b = dirPath;

        activityFromSdcard.e = new NonGifPictureFilter(this);
        activityFromSdcard.d = new TypedCompressCallback(this, type);
        activityFromSdcard.a();
    }

    /**
     * uris[i] names the part for compressedPicturePaths[i], so uris needs at least as many entries
     * or indexing throws.
     */
    public void uploadPictures(Context view, RequestParams map, List<String> compressedPicturePaths, String[] uris) {
        final ApiService apiService = ApiClient.getApiService();
        final List<File> files = new ArrayList<>();
        final List<D> clientMediaTypes = new ArrayList<>();

        // An empty path list still sends the request, with no file parts.
        for (String imagePath : compressedPicturePaths) {
            File file = new File(imagePath);
            String filename = file.getName();
            // Extension after the last dot, e.g. "id.png" gives "image/png"; a dot-less name is
            // used whole.
            String houzhui = filename.substring(filename.lastIndexOf(".") + 1);
            String MEDIA_TYPE = "image/" + houzhui;
            files.add(file);
            clientMediaTypes.add(D.a(MEDIA_TYPE));
        }

        // Files and media types were built in the same order, so index i pairs them.
        List<E.c_2> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            File f = files.get(i);
            L requestBody = L.create(clientMediaTypes.get(i), f);
            E.c_2 part =
                    E.c_2.a(uris[i], f.getName(), requestBody);
            parts.add(part);
        }
        CommonUtils.subscribeWithLoading(view, true, true, apiService.authCarHailing(map, parts), new PicturesUploadCallback(this));
    }
}
