/*
 * Shows a web page in an activity. launchActivity puts the URL and title into the intent; after
 * the views are bound, init reads them back, sets the title, enables JavaScript and loads the URL
 * inside the WebView.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 网页：标题与地址由启动方给出
 */
@EActivity(R.layout.ac_web_view)
public class WebViewAc extends BaseAc {

    @ViewById
    protected WebView wv_content;

    @AfterViews
    protected void init() {
        initTitle(getIntent().getStringExtra("title"));
        wv_content.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an outside browser.
        wv_content.setWebViewClient(new WebViewClient());
        wv_content.loadUrl(getIntent().getStringExtra("url"));
    }

    public static void launchActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewAc_.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
