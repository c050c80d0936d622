package app.update;

import android.content.Context;
import android.os.Handler;

import l.F;

public class DownloadTask {

    public String url;
    public String dir;
    public String fileName;
    public DownloadListener listener;
    public Handler handler;
    public F client;

    public DownloadTask(Context context) {
        handler = new Handler(context.getMainLooper());
        client = new F(new F.a_2());
    }

}
