/*
 * Receives Luban compression results started by PicUploader.compressImage and passes them to the
 * page's list view: the compressed file's absolute path on success, or a failure notice on error.
 * The uploader's model must be a StationPage, or these casts throw ClassCastException.
 */
package app.station;

import java.io.File;

import app.station.presenter.StationPage;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩回调
 */
public class CompressCallback implements OnCompressListener {
    public final PicUploader uploader;

    public CompressCallback(PicUploader picUploader) {
        this.uploader = picUploader;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable th) {
        ((StationPage) this.uploader.model).listView.onCompressFailed();
    }

    @Override
    public void onSuccess(File file) {
        ((StationPage) this.uploader.model).listView.onCompressed(file.getAbsolutePath());
    }
}
