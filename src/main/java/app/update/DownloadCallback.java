/*
 * Receives the reply to a download request and streams its bytes into task.dir/task.fileName,
 * reporting back through task.handler. Each buffer read posts a ProgressUpdater, a complete copy
 * posts ApkInstaller, and any exception while copying posts ErrorNotifier. As a result, all
 * listener work started from onResponse runs on the handler's looper.
 */
package app.update;

import app.text.TextBuilder;
import app.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import l.Call;
import l.Callback;
import l.Response;

public class DownloadCallback implements Callback {
    public final DownloadTask task;
    public DownloadCallback(DownloadTask task){
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A request failure is logged and passed to the listener directly, without posting to
        // task.handler as onResponse does.
        Logger.print(TextBuilder.create("").append(e.getMessage()).toString());
        task.listener.onError(e);
    }


    @Override
    public void onResponse(Call call, Response response) {
        final int DEFAULT_BUFFER_SIZE = 2048;
        final byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

        InputStream input = null;
        FileOutputStream output = null;
        try {
            input = response.h.byteStream();
            final long totalBytes = response.h.contentLength();
            final File apkFile = new File(task.dir, task.fileName);
            output = new FileOutputStream(apkFile);
            int readBytes = 0;
            long writtenBytes = 0;
            while (-1 != (readBytes = input.read(buffer))) {
                output.write(buffer, 0, readBytes);
                writtenBytes += readBytes;
                // The percentage is computed in float and truncated by the int cast; 1024 of 4096
                // bytes gives 0.25 * 100 = 25.
                final int progress = (int) (writtenBytes * 1.0f / (float)totalBytes * 100.0f);
                task.handler.post(new ProgressUpdater(DownloadCallback.this, progress));
            }

            output.flush();
            // ApkInstaller is queued only after read returns -1, meaning the whole stream was
            // copied.
            task.handler.post(new ApkInstaller(DownloadCallback.this));
        } catch (Exception e) {
            Object[] contents = {"文件下载失败" + e.getMessage()};
            Logger.log(4, Logger.config.getTag(), contents);
            task.handler.post(new ErrorNotifier(DownloadCallback.this, e));
        } finally {
            // The streams are closed on every path, and errors while closing are ignored so they
            // cannot change the outcome already posted.
            if (null != input) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (null != output) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
