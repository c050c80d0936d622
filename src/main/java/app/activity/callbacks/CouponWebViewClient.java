/*
 * Logs when pages start and finish loading in the coupon WebView, and hands every navigation
 * request to the activity's handleUrl. Because shouldOverrideUrlLoading returns true, the WebView
 * never follows a link by itself.
 */
package app.activity.callbacks;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc;

import app.diag.log.text.TextBuilder;

public class CouponWebViewClient extends WebViewClient {

    public final CouponActivityAc couponActivity;

    public CouponWebViewClient(CouponActivityAc couponActivity) {
        this.couponActivity = couponActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        TextBuilder.log("onPageFinished：", url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        TextBuilder.log("onPageStarted：", url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        TextBuilder.log("shouldOverrideUrlLoading：", url);

        couponActivity.handleUrl(view, url);
        // Returning true stops the WebView from loading url, so any page change has to come from
        // handleUrl.
        return true;
    }
}
