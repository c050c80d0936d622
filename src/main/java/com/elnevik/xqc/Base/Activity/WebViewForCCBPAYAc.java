/*
 * Shows a payment page in a WebView that is created in code and placed inside ll_wv_father, with
 * url and title passed in by start. initWebView sets up the WebView as UtilWebView does, but hands
 * navigation to a PayWebViewClient. requestCcbUnconPay sends a voucher string to the switchCcbPay
 * API, and a CcbBindingCallback handles the reply. The back key steps through the WebView history
 * before leaving the screen, and onDestroy detaches and destroys the WebView.
 */
package com.elnevik.xqc.Base.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;

import app.activity.listener.CcbBindingCallback;
import app.activity.listener.PayWebViewClient;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.util.common.CommonUtils;

public class WebViewForCCBPAYAc extends BaseAc {

    @BindView(R.id.ll_wv_father)
    public LinearLayout ll_wv_father;
    /**
     * Not bound from the layout: it is created in initWebView and released in onDestroy.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_web_ac_view);
        initWebView();
    }

    public void initWebView() {
        String title = getIntent().getStringExtra("title");
        // getStringExtra returns null when the extra is absent.
        String url = getIntent().getStringExtra("url");
        tv_center.setText(title);
        webView = new WebView(this);
        //支持js
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        //设置定位的数据库路径
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        //启用地理定位
        settings.setGeolocationEnabled(true);
        webView.setWebViewClient(new PayWebViewClient(this));
        // The layout supplies only the container, so the WebView is added here with both sizes
        // MATCH_PARENT to fill ll_wv_father.
        ll_wv_father.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached from its parent before destroy(), so the destroyed WebView is not
        // left in the view hierarchy.
        ll_wv_father.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }

    public void requestCcbUnconPay(String cVoucherInfo) {
        RequestParams params = new RequestParams();
        // The voucher string goes under the key "ccbUnconPay", and the reply goes to a
        // CcbBindingCallback that holds this activity.
        params.put("ccbUnconPay", cVoucherInfo);
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().switchCcbPay(params), new CcbBindingCallback(this));
    }

    /**
     * 改写物理按键——返回的逻辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the page has no history, control falls through to the default key handling.
            if (webView.canGoBack()) {
                webView.goBack();//返回上个页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);//退出H5界面
    }

    /**
     * Takes url first and title second, the reverse of UtilWebView.start.
     */
    public static void start(Context context, String url, String title) {
        Intent it = new Intent(context, WebViewForCCBPAYAc.class);
        it.putExtra("url", url);
        it.putExtra("title", title);
        context.startActivity(it);
    }
}
