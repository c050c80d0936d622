/*
 * Keeps navigation inside the payment WebView and watches finished pages. When a loaded URL starts
 * with the service prefix, it calls requestCcbUnconPay("1") on the activity.
 */
package app.activity.listener;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnevik.xqc.Base.Activity.WebViewForCCBPAYAc;

public class PayWebViewClient extends WebViewClient {
    public final WebViewForCCBPAYAc activity;

    public PayWebViewClient(WebViewForCCBPAYAc activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap facIcon) {
        super.onPageStarted(view, url, facIcon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Null or empty URLs are skipped before the prefix test. Every page under that prefix that
        // finishes loading triggers the request again.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http://wx.service.example")) {
                activity.requestCcbUnconPay("1");
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String logText = "url=====" + url;
        view.loadUrl(url);
        return true;
    }
}
