/*
 * Shows one discovery item in full. launchActivity puts the item id and a type into the intent;
 * initView reads them back, sets the title, builds a WebView inside ll_wv_father and fetches the
 * detail; bindView then fills the page and the counters when the response arrives. Like and share
 * taps change likeCount, shareCount and likeState locally first, then post the change to the
 * server without using the reply. onDestroy detaches and destroys the WebView that initView
 * created.
 */
package com.elnevik.xqc.main.tabFind.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabFind.bean.ResFindDetail;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.ShareUtil;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 发现详情页面
 */
@EActivity(R.layout.ac_faxian_detail)
public class FindDetailAc extends BaseAc {

    /**
     * Values of infoBeingLikedState in the detail response; only LIKED counts as already liked.
     */
    public static final String LIKED = "1";
    public static final String UNLIKED = "0";
    /**
     * Intent extra keys written by launchActivity and read by initView; FIND_BEAN carries the int
     * item id, not a bean.
     */
    private static final String TYPE = "type";
    private static final String FIND_BEAN = "findBean";
    /**
     * Created in code in initView rather than inflated, so onDestroy is responsible for removing
     * and destroying it.
     */
    protected WebView mWebView;
    @ViewById
    protected LinearLayout ll_wv_father;

    @ViewById(R.id.tv_like_times)
    protected TextView likeTimes;
    @ViewById(R.id.tv_share_times)
    protected TextView shareTimes;
    @ViewById(R.id.fl_share_time_click_area)
    protected FrameLayout shareTimesClickArea;

    /**
     * Seeded from the server by bindView, afterwards changed only by onClick.
     */
    private boolean likeState = false;
    private int likeCount = 0;
    private int shareCount = 0;
    /**
     * -1 when the intent carries no id, in which case initData requests /api/info/-1.
     */
    private int infoId;
    /**
     * Null until the detail request succeeds; the share branch of onClick checks it, so sharing
     * waits for loaded data.
     */
    private ResFindDetail infoBean;

    @AfterViews
    public void initView() {
        infoId = getIntent().getIntExtra(FIND_BEAN, -1);
        // Type 1 gets the activity title; any other value, including a missing extra (-1), gets
        // the dynamic-news title.
        if (getIntent().getIntExtra(TYPE, -1) == 1) {
            initTitle(R.string.huodong_detail_title);
        } else {
            initTitle(R.string.dongtai_detail_title);
        }
        // Only the share entry is hidden when sharing is off; the like entry stays either way.
        if (!CustomAuth.isNeedShare()) {
            shareTimesClickArea.setVisibility(View.GONE);
        }
        mWebView = new WebView(this);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // -1, -1 are MATCH_PARENT for width and height, so the WebView fills its container.
        ll_wv_father.addView(mWebView, -1, -1);
        initData(infoId);
    }

    protected void bindView(ResFindDetail findDetailBean) {
        //设置webview的内容信息
        String infoBody = findDetailBean.infoBody;
        // A body that starts with "http" is loaded as a page address; anything else is rendered as
        // inline HTML with no base URL.
        if (infoBody.startsWith("http")) {
            mWebView.loadUrl(infoBody);
        } else {
            mWebView.loadDataWithBaseURL(null, infoBody, "text/html", "utf-8", null);
        }
        //设置数量信息
        String infoBeingLiked = findDetailBean.infoBeingLiked;
        // If a count is not a number, the trace is printed and likeCount and shareCount keep their
        // previous values (0 on first load); a bad like count also skips parsing the share count.
        try {
            likeCount = Integer.valueOf(infoBeingLiked);
            shareCount = Integer.valueOf(findDetailBean.infoBeingShared);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        likeTimes.setText(likeCount + "");
        shareTimes.setText(shareCount + "");
        // Also sets likeState, so the first tap in onClick toggles from the server's state.
        if (LIKED.equals(findDetailBean.infoBeingLikedState)) {
            likeTimes.setSelected(true);
            likeState = true;
        } else {
            likeTimes.setSelected(false);
            likeState = false;
        }
    }

    protected void initData(int infoId) {
        // The item id travels in the path, e.g. id 42 requests /api/info/42.
        String url = "/api/info/" + infoId;
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", infoId);
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl(url)
                .setHttpReqCallBack(new HttpReqCallBack<ResFindDetail>(new TypeToken<ResBaseBean<ResFindDetail>>() {}) {
                    @Override
                    public void succeed(ResFindDetail infoBean) {
                        // Stored before binding so later share taps find a non-null infoBean.
                        FindDetailAc.this.infoBean = infoBean;
                        bindView(infoBean);
                    }
                })
                .startRequest();
    }

    /**
     * 跳转方法
     *
     * @param type 0为动态 1为活动
     */
    public static void launchActivity(Context context, @Nullable int type, int infoId) {
        // Targets the generated FindDetailAc_ subclass, which does the @ViewById and @AfterViews
        // wiring.
        Intent intent = new Intent(context, FindDetailAc_.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(FIND_BEAN, infoId);
        context.startActivity(intent);
    }

    @Click({R.id.fl_like_times_click_area, R.id.fl_share_time_click_area})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_like_times_click_area:
                // Optimistic toggle: with likeCount 5 and not liked, a tap shows 6 and selects the
                // icon, and a second tap goes back to 5; each tap sends the new state through
                // requestLike.
                if (likeState) {
                    likeTimes.setText(--likeCount + "");
                    likeState = false;
                } else {
                    likeTimes.setText(++likeCount + "");
                    likeState = true;
                }
                setLikeTimesSelector(likeState);
                requestLike(infoId, likeState);
                break;
            case R.id.fl_share_time_click_area:
                if (infoBean == null) {
                    break;
                }
                // Once the detail has loaded, the share count goes up locally on every click,
                // before the share sheet opens.
                shareTimes.setText(++shareCount + "");
                requestShare(infoId);
                // Passes empty title and text strings and infoBody, which may be a URL or HTML, as
                // the last argument.
                ShareUtil.oneKeyShare(this, "", "", infoBean.infoBody);
                break;
        }
    }

    private void setLikeTimesSelector(boolean selector) {
        likeTimes.setSelected(selector);
    }

    /**
     * Posts the new state to /api/info/_favor as infoType "1" for liked and "0" for unliked; the
     * success callback is empty, so the local count stays as onClick set it.
     */
    private void requestLike(int infoId, boolean likeState) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", infoId);
        map.put("infoType", likeState ? "1" : "0");
        HttpReq.build(this)
                .setHttpMode(3)
                .setParamMap(map)
                .setUrl("/api/info/_favor")
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {}) {
                    @Override
                    public void succeed(Object codeSendBean) {
                    }
                })
                .startRequest();
    }

    /**
     * Reports one share to /api/info/_share; the reply is not used.
     */
    private void requestShare(int infoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", infoId);
        HttpReq.build(this)
                .setHttpMode(3)
                .setUrl("/api/info/_share")
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {}) {
                    @Override
                    public void succeed(Object codeSendBean) {
                    }
                })
                .startRequest();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of the view hierarchy before destroy is called on it.
        ll_wv_father.removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
    }

}
