/*
 * Shows ShareSDK's one-key share panel with the given title, text and link, building a fresh
 * OnekeyShare for each call.
 */
package com.elnevik.xqc.util.toolsMethod;

import android.content.Context;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * 一键分享
 */
public class ShareUtil {
    public static void oneKeyShare(Context context, String title, String text, String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setText(text);
        oks.setUrl(url);
        oks.show(context);
    }
}
