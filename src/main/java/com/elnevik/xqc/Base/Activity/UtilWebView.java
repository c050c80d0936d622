/*
 * Opens a web page in a WebView from the layout, with the page URL and header title taken from
 * Intent extras. start packs both extras and launches the screen. onCreate inflates the layout,
 * then initWebView reads the extras, shows the back button and title, configures the WebView and
 * loads the URL. Navigation callbacks go to a UtilWebViewClient built with this activity.
 */
package com.elnevik.xqc.Base.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;

import app.client.main.base.activity.UtilWebViewClient;

import java.util.Optional;

public class UtilWebView extends BaseAc
{
    @BindView(R.id.wv_)
    public WebView wv_;
    public String title;
    public String url;

    /**
     * Takes title before url; WebViewForCCBPAYAc.start takes them in the opposite order.
     */
    public static void start(Activity context, String title, String url)
    {
        Intent it = new Intent(context, UtilWebView.class);
        it.putExtra("title", title);
        it.putExtra("url", url);
        context.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.util_webview_ac);
        // Must follow setContentView, because initWebView uses wv_, ib_left and tv_center, which
        // refer to views in this layout.
        initWebView();
    }

    public void initWebView()
    {
        ib_left.setVisibility(View.VISIBLE);
        title = (String) getIntent().getExtras().get("title");
        // If the url extra is missing, this yields "", so loadUrl gets an empty string rather than
        // null.
        url = (String) Optional.ofNullable(getIntent().getExtras().get("url")).orElse("");
        tv_center.setText(title);
        //支持js
        WebSettings settings = wv_.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        //设置定位的数据库路径
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        //启用地理定位
        settings.setGeolocationEnabled(true);
        wv_.setWebViewClient(new UtilWebViewClient(this));
        wv_.loadUrl(url);
    }
}
