/*
 * Holds one download's settings plus a Handler on the context's main looper and an OkHttp client;
 * the constructor leaves url, dir, fileName and listener unset.
 */
package app.update;

import android.content.Context;
import android.os.Handler;

import okhttp3.OkHttpClient;

public class DownloadTask {

    public String url;
    public String dir;
    public String fileName;
    public DownloadListener listener;
    public Handler handler;
    public OkHttpClient client;

    public DownloadTask(Context context) {
        handler = new Handler(context.getMainLooper());
        client = new OkHttpClient.Builder().build();
    }

}
