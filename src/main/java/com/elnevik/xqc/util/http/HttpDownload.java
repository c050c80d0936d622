/*
 * Downloads one URL to a local file using a builder. build(context) creates the HTTP client and a
 * handler bound to the main thread, the setters chain on the same instance, and start() checks the
 * inputs, fills in default values, then calls downLoad(). downLoad() queues an OkHttp call whose
 * response is streamed to disk in 2048-byte chunks on a background thread. Progress, success and
 * errors are each posted back through the handler to the callback. Calling downLoad() directly
 * skips both the checks and the defaults.
 */
package com.elnevik.xqc.util.http;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpDownload {
    private Context            context;        //上下文
    private String             fileUrl;        //下载链接（必传）
    /**
     * A directory, not a full path; it is joined with fileSaveName through new File(parent,
     * child).
     */
    private String             fileSavePath;   //文件保存路径
    private String             fileSaveName;   //文件保存名称
    /**
     * Every method on this callback is run through handler, never on the OkHttp worker thread.
     */
    private HttpDownloadCallBack callBack;      //下载回调（必传）
    private OkHttpClient       mOkHttpClient;  //OkHttpClient
    private Handler            handler;        //handler

    private HttpDownload() {
    }

    private HttpDownload(Context context) {
        this.handler = new Handler(context.getMainLooper());
        this.context = context;
        // Each instance gets its own client, so separate downloads do not share a connection pool.
        this.mOkHttpClient = new OkHttpClient();
    }

    /**
     * The only way to get an instance, since both constructors are private. The context must be
     * non-null because its main looper is read straight away.
     */
    public static HttpDownload build(Context context) {
        return new HttpDownload(context);
    }

    /**
     * 下载连接
     */
    public HttpDownload setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    /**
     * 下载路径
     */
    public HttpDownload setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
        return this;
    }

    /**
     * 下载保存的名称
     */
    public HttpDownload setFileSaveName(String fileSaveName) {
        this.fileSaveName = fileSaveName;
        return this;
    }

    /**
     * 下载回调
     */
    public HttpDownload setCallBack(HttpDownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void start() {
        // A null or empty URL ends the call with no callback at all. A toast is shown only when
        // the context is an Activity.
        if (TextUtils.isEmpty(fileUrl)) {
            if (context instanceof Activity) {
                ToastUtil.show(context, "请设置下载地址setFileUrl(String fileUrl)");
            }
        } else if (callBack == null) {
            if (context instanceof Activity) {
                ToastUtil.show(context, "请设置下载回调setCallBack(MyDownloadCallBack callBack)");
            }
        } else {
            if (TextUtils.isEmpty(fileSaveName)) {
                fileSaveName = fileUrl.substring(fileUrl.lastIndexOf("/"), fileUrl.length());
            }
            if (TextUtils.isEmpty(fileSavePath)) {
                // The defaults are written back into the fields, so a second start() on the same
                // instance reuses them.
                fileSavePath = Environment.getExternalStorageDirectory().getPath();
            }
            downLoad();
        }
    }

    //下载
    public void downLoad() {
        //请求
        final Request request = new Request.Builder()
                .url(fileUrl)
                .build();
        //发起请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Reports connection-level failures only. HTTP error statuses arrive in onResponse
                // instead.
                LogUtil.e("下载失败" + e.getMessage());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.downError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // These are declared outside the try so that the finally block can close whichever
                // streams were opened.
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException so that it goes through the same
                    // catch and downError path. The body stream has already been opened and is
                    // closed in the finally block.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // This is -1 when the server sends no length. In that case the check further
                    // down skips every progress post and only success or error is reported.
                    long total = response.body().contentLength();
                    File file = new File(fileSavePath, fileSaveName);
                    // Creates the file or overwrites an existing one. A missing directory throws
                    // here and is reported through downError.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total <= 0) {
                            continue;
                        }
                        // Example: after 1024 of 4096 bytes, 1024/4096*100 = 25. A progress post
                        // is sent for every chunk, so the same percentage may be delivered several
                        // times.
                        final int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.downLoadIng(progress);
                            }
                        });

                    }
                    fos.flush();
                    // 下载完成
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Passes the stored values, so a default name keeps its leading slash,
                            // as in "/v2.apk".
                            callBack.downSuccess(fileSavePath, fileSaveName);

                        }
                    });
                } catch (final Exception e) {
                    // Catches every Exception, not just I/O errors, so runtime failures are also
                    // sent to downError.
                    LogUtil.i("文件下载失败" + e.getMessage());
                    // 下载失败
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.downError(e);
                        }
                    });
                } finally {
                    // Each close has its own try, so a failure closing one stream does not stop
                    // the other from closing. Close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
}
