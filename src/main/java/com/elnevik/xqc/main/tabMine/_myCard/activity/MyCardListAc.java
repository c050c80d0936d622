/*
 * Shows the user's cards in a pull-to-refresh list that pages through the server 20 items at a
 * time. Pulling down, or autoRefresh, resets the offset to 0 and reloads, while pulling up fetches
 * the next page from the current offset. Each accepted reply goes through upDataList, which
 * replaces or appends the adapter data depending on the offset and then turns load-more and the
 * empty markers on or off; only after that does the offset advance. Returning from the add-card or
 * detail screen with RESULT_OK reloads from the start.
 */
package com.elnevik.xqc.main.tabMine._myCard.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine._myCard.bean.ResMyCardItemBean;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.BLankHNodataFViewListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.my_card_ac)
public class MyCardListAc extends BaseAc {


    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;
    @ViewById
    protected TextView tv_right;
    @ViewById
    protected TextView tv_addcard;
    @ViewById
    protected PtrClassicFrameLayout ptr_card;
    @ViewById
    protected BLankHNodataFViewListView lv_card;

    private MyCardLvAdapter adapter;
    /**
     * Offset of the next page to request; reset to 0 on refresh and advanced by the number of
     * items each accepted reply brought.
     */
    private int reqCardFirst = 0;
    /**
     * Incremented on every request; a reply is applied only if no newer request was sent since, so
     * a slow older page cannot overwrite a fresh refresh.
     */
    private int reqCardSeq = 0;
    /**
     * Page size; a reply with at least this many items is taken as a sign that more may follow.
     */
    private int REQ_LIMIT = 20;
    /**
     * Request codes for the add-card and detail screens; onActivityResult treats both the same
     * way.
     */
    private static int TOADDNEWCARD = 200;
    private static int TOCARDDETAIL = 201;

    @AfterViews
    protected void init() {
        tv_center.setText("我的卡片");
        iv_left.setVisibility(View.VISIBLE);
        adapter = new MyCardLvAdapter(this);
        lv_card.setAdapter(adapter);
        ptr_card.setPtrHandler(ptrCardHandler);
        // Fires onRefreshBegin, which loads the first page.
        ptr_card.autoRefresh();
    }

    @ItemClick(R.id.lv_card)
    public void onItemClick(ResMyCardItemBean itemBean) {
        // Started for a result so that a loss report or reactivation on the detail screen reloads
        // this list.
        MyCardDetailAc.launch(this, itemBean, TOCARDDETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TOADDNEWCARD) {
                ptr_card.autoRefresh();
            } else if (requestCode == TOCARDDETAIL) {
                ptr_card.autoRefresh();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Click({R.id.iv_left, R.id.tv_addcard})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                UtilMethod.updataEvent("event87");
                finish();
                break;
            case R.id.tv_addcard:
                UtilMethod.updataEvent("event86");
                MyCardAddAc.launchAc(this, TOADDNEWCARD);
                break;
        }
    }

    // 获取卡片列表
    private void netToGetCardList() {
        HashMap<String, Object> map = new HashMap<>();
        // Captured by the callback below to recognise replies that a later request has superseded.
        final int seq = ++reqCardSeq;
        map.put("first", reqCardFirst);
        map.put("limit", REQ_LIMIT);
        HttpReq.build(this).setHttpMode(2).setUrl("/api/cards").setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<ArrayList<ResMyCardItemBean>>(
                        new TypeToken<ResBaseBean<ArrayList<ResMyCardItemBean>>>() {
                        }) {
                    @Override
                    public void succeed(ArrayList<ResMyCardItemBean> rspBaseBean) {
                        // A later request, such as a refresh sent while a page load was pending,
                        // wins; this reply is dropped and the offset is not moved.
                        if (seq != reqCardSeq) return;
                        // Must run before the offset advances, because upDataList uses
                        // reqCardFirst == 0 to choose between replacing and appending.
                        upDataList(rspBaseBean);
                        // Example: a first page of 20 items moves the offset from 0 to 20, so the
                        // next load-more asks for first=20.
                        if (rspBaseBean != null) reqCardFirst += rspBaseBean.size();
                    }
                }).startRequest();
    }

    PtrDefaultHandler2 ptrCardHandler = new PtrDefaultHandler2() {
        @Override
        public void onLoadMoreBegin(PtrFrameLayout frame) {
            netToGetCardList();
            // Ends the pull indicator right after the request is sent, not when the reply arrives.
            ptr_card.refreshComplete();
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // Starting from offset 0 makes upDataList replace the whole list instead of appending.
            reqCardFirst = 0;
            netToGetCardList();
            ptr_card.refreshComplete();
        }
    };

    private void upDataList(ArrayList<ResMyCardItemBean> msgDatas) {

        if (reqCardFirst == 0) {
            adapter.updateData(msgDatas);
        } else {
            adapter.addData(msgDatas);
        }
        if (msgDatas != null && msgDatas.size() >= REQ_LIMIT) {
            // A full page keeps both pull directions enabled, so a pull-up can fetch the next
            // page.
            ptr_card.setMode(PtrFrameLayout.Mode.BOTH);
            lv_card.showNoDataBackGround(false);
            lv_card.showNoDataFooter(false);
        } else {
            // A short or empty page leaves only pull-to-refresh. An empty first page shows the
            // no-data background; otherwise the end-of-list footer appears, e.g. at offset 20 a
            // reply of 5 items is appended and the footer shows.
            ptr_card.setMode(PtrFrameLayout.Mode.REFRESH);
            if ((msgDatas == null || msgDatas.size() <= 0) && reqCardFirst == 0) {
                lv_card.showNoDataBackGround(true);
                lv_card.showNoDataFooter(false);
            } else {
                lv_card.showNoDataBackGround(false);
                lv_card.showNoDataFooter(true);
            }
        }
    }

    public static void launch(Activity mac) {
        Intent i = new Intent(mac, MyCardListAc_.class);
        mac.startActivity(i);
    }

}
