/*
 * Compresses and uploads identity pictures for an IdentityPresenter. compressPictures runs Luban
 * on one picture and passes a type code to TypedCompressCallback, which stores the result path on
 * the model. uploadPictures then posts several files in one carhailingAuth request, and
 * PicturesUploadCallback shows the outcome.
 */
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

import top.zibin.luban.Luban;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PicturePresenter implements PictureView {

    public IdentityPresenter model;

    public PicturePresenter(IdentityPresenter model) {
        this.model = model;
    }

    /**
     * Type 0 marks the ID card picture and type 1 the transportation licence; other values are
     * compressed but nothing is stored.
     */
    public void compressPictures(Activity activity, String picPath, int type) {
        File file1 = new File(picPath);
        Luban.Builder activityFromSdcard = Luban.with(activity);
        activityFromSdcard.load(file1);
        activityFromSdcard.ignoreBy(100);

        String dirPath = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File dirFile = new File(dirPath);
        if (!dirFile.exists())
            dirFile.mkdirs();
        activityFromSdcard.setTargetDir(dirPath);

        // GIFs and empty paths fail NonGifPictureFilter, so Luban does not compress them.
        activityFromSdcard.filter(new NonGifPictureFilter(this));
        activityFromSdcard.setCompressListener(new TypedCompressCallback(this, type));
        activityFromSdcard.launch();
    }

    /**
     * compressedPicturePaths and uris are parallel: uris[i] names the form field for the i-th
     * path, so uris needs at least as many entries as there are paths.
     */
    public void uploadPictures(Context view, RequestParams map, List<String> compressedPicturePaths, String[] uris) {
        final ApiService apiService = ApiClient.getApiService();
        final List<File> files = new ArrayList<>();
        final List<MediaType> clientMediaTypes = new ArrayList<>();

        for (String imagePath : compressedPicturePaths) {
            File file = new File(imagePath);
            String filename = file.getName();
            String houzhui = filename.substring(filename.lastIndexOf(".") + 1);
            String MEDIA_TYPE = "image/" + houzhui;
            files.add(file);
            clientMediaTypes.add(MediaType.parse(MEDIA_TYPE));
        }

        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        // For example, paths "/x/a.png" and "/x/b.jpg" with uris {"f1","f2"} give a part f1 typed
        // image/png and a part f2 typed image/jpg.
        for (int i = 0; i < files.size(); i++) {
            File f = files.get(i);
            RequestBody requestBody = RequestBody.create(clientMediaTypes.get(i), f);
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData(uris[i], f.getName(), requestBody);
            parts.add(part);
        }
        CommonUtils.subscribeWithLoading(view, true, true, apiService.carhailingAuth(map, parts), new PicturesUploadCallback(this));
    }
}
