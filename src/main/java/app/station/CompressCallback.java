package app.station;

import java.io.File;

import app.station.presenter.StationPage;
import q.a.a.h_2;

/**
 * 图片压缩回调
 */
public class CompressCallback implements h_2 {
    public final PicUploader uploader;

    public CompressCallback(PicUploader picUploader) {
        this.uploader = picUploader;
    }

    @Override // q.a.a.h_2
    public void onStart() {
    }

    /**
     * Compression errors go to the list view's onCompressFailed and never reach the upload
     * callbacks.
     */
    @Override // q.a.a.h_2
    public void onError(Throwable th) {
        ((StationPage) this.uploader.model).listView.onCompressFailed();
    }

    /**
     * Passes the compressed file's absolute path on to the list view.
     */
    @Override // q.a.a.h_2
    public void a(File file) {
        ((StationPage) this.uploader.model).listView.onCompressed(file.getAbsolutePath());
    }
}
