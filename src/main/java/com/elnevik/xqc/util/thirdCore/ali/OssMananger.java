/*
 * Uploads a file by PUT to HttpDefaultUrl.BASE_URL + "/oss/" under a freshly generated key and
 * reports the outcome through OnUploadListener. Each build() gives a new instance with its own
 * listener and main-looper Handler. The OkHttp client, with its 30 s connect and 60 s write
 * timeouts, is shared by all instances. The request runs on OkHttp's threads, and both of its
 * callbacks funnel into report, which posts to the main thread and chooses success or failure by
 * whether a key was passed.
 */
package com.elnevik.xqc.util.thirdCore.ali;

import android.os.Handler;
import android.os.Looper;

import com.elnevik.xqc.util.http.HttpDefaultUrl;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传：文件以对象名 PUT 到对象存储（服务器地址下的 /oss/），成功后回调对象名
 */
public class OssMananger {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnUploadListener listener;

    public static OssMananger build() {
        return new OssMananger();
    }

    public OssMananger setOnUploadListener(OnUploadListener listener) {
        this.listener = listener;
        return this;
    }

    public void uploadFilePath(String filePath) {
        uploadFile(new File(filePath));
    }

    public void uploadFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The key keeps only what follows the last dot: "photo.jpg" becomes app/<random UUID>.jpg,
        // while a name with no dot, such as "README", gets no extension.
        final String objectKey = "app/" + UUID.randomUUID() + (dot >= 0 ? name.substring(dot) : "");
        Request request = new Request.Builder()
                .url(HttpDefaultUrl.BASE_URL + "/oss/" + objectKey)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing releases the connection, and the status code read next stays available.
                response.close();
                // Any non-2xx status counts as failure, just like a network error.
                report(response.isSuccessful() ? objectKey : null);
            }
        });
    }

    private void report(final String objectKey) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the posted task runs, so one set after the upload
                // started is still called; with none set, the outcome is dropped.
                if (listener == null) {
                    return;
                }
                if (objectKey != null) {
                    listener.onUploadSucced(objectKey);
                } else {
                    listener.onFail();
                }
            }
        });
    }
}
