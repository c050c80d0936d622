/*
 * Stand-in for ShareSDK's one-key share panel (a share service, not served): it shares nothing
 * and keeps the last content it was given, so a run or a test can see what the app shared.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    /** The content of the last show() call. */
    public static OnekeyShare lastShown;

    public String title;
    public String text;
    public String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        lastShown = this;
    }
}
