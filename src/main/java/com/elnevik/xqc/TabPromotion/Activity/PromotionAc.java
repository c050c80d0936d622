/*
 * Lists promotion activities with pull-to-refresh and load-more, filtered by a chosen set of
 * stations. onCreate fills the station list once from getStationCoupons and starts a refresh. The
 * static accessors and Presenter are public, so classes holding this activity, like the refresh
 * and load-more listeners, can read the paging state and call loadList. loadList replaces the list
 * when first is 0 and appends to it otherwise. It then allows another load only if the page came
 * back full.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.activity.callbacks.PromotionLoadMoreListener;
import app.activity.callbacks.PromotionRefreshListener;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.promotion.adapter.PromotionListAdapter;
import app.promotion.adapter.PromotionStationListAdapter;
import app.util.common.CommonUtils;

import java.util.ArrayList;

/**
 * 推广活动：按参与电站筛选的活动列表，下拉刷新、上拉加载
 */
public class PromotionAc extends BaseAc {
    /**
     * Page size: a page with fewer rows than this ends paging.
     */
    private static final int LIMIT = 20;

    @BindView(R.id.sl_promotion)
    public SmartRefreshLayout sl_promotion;
    @BindView(R.id.lv_promotion)
    public ListView lv_promotion;
    @BindView(R.id.lv_promotion_station)
    public ListView lv_promotion_station;
    @BindView(R.id.tv_promotion_filter)
    public TextView tv_promotion_filter;

    public PromotionListAdapter couponPage;
    public PromotionStationListAdapter adapter;
    public Presenter presenter = new Presenter();
    /**
     * Paging position. A value of 0 marks a fresh load that replaces the list instead of appending
     * to it.
     */
    public int first = 0;
    /**
     * Station filter taken from the last time the filter list was closed; empty until the user
     * applies one.
     */
    public String stationIds = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_ac);
        tv_center.setText("推广活动");
        couponPage = new PromotionListAdapter(this);
        lv_promotion.setAdapter(couponPage);
        adapter = new PromotionStationListAdapter(this);
        lv_promotion_station.setAdapter(adapter);
        sl_promotion.setOnRefreshListener(new PromotionRefreshListener(this));
        sl_promotion.setOnLoadMoreListener(new PromotionLoadMoreListener(this));
        // Failures are ignored, which leaves the station list as it was.
        CommonUtils.subscribeWithLoading(this, false, false, ApiClient.getApiService().getStationCoupons(new RequestParams()), new ResultCallback<ArrayList>() {
            @Override
            public void onSuccess(ArrayList data) {
                adapter.setData(data);
            }

            @Override
            public void onFailure(ApiError error) {
            }
        });
        // Loads the first page through the refresh listener, as if the user had pulled down.
        sl_promotion.autoRefresh();
    }

    /**筛选：显示电站列表，再点一次按所选电站刷新*/
    @OnClick(R.id.tv_promotion_filter)
    public void click(View view) {
        // When the list is open, this tap applies the filter. summary[0] holds the station ids and
        // summary[1] the label shown on the filter view. The list then closes and a refresh
        // reloads from the top.
        if (lv_promotion_station.getVisibility() == View.VISIBLE) {
            String[] summary = adapter.getSelectionSummary();
            stationIds = summary[0];
            tv_promotion_filter.setText(summary[1]);
            lv_promotion_station.setVisibility(View.GONE);
            sl_promotion.autoRefresh();
        } else {
            lv_promotion_station.setVisibility(View.VISIBLE);
        }
    }

    public class Presenter {
        public void loadList(RequestParams params) {
            // Read when the request starts, so the reply is merged according to the state at that
            // time, even if first changes before the reply returns.
            final boolean reload = first == 0;
            CommonUtils.subscribeWithLoading(PromotionAc.this, false, true, ApiClient.getApiService().getServerPaymentService(params), new ResultCallback<ArrayList>() {
                @Override
                public void onSuccess(ArrayList data) {
                    // Both are finished because either gesture may have started this request.
                    sl_promotion.finishRefresh();
                    sl_promotion.finishLoadMore();
                    if (reload) {
                        couponPage.setData(data);
                    } else {
                        couponPage.items.addAll(data);
                        couponPage.notifyDataSetChanged();
                    }
                    // A page of 20 rows keeps load-more on; a page of 13 rows turns it off.
                    sl_promotion.setEnableLoadMore(data.size() >= LIMIT);
                }

                @Override
                public void onFailure(ApiError error) {
                    sl_promotion.finishRefresh();
                    sl_promotion.finishLoadMore();
                }
            });
        }
    }

    public static int getFirst(PromotionAc ac) {
        return ac.first;
    }

    public static void setFirst(PromotionAc ac, int first) {
        ac.first = first;
    }

    /**
     * The argument is unused; LIMIT is the same for every instance.
     */
    public static int getLimit(PromotionAc ac) {
        return LIMIT;
    }

    public static String getStationIds(PromotionAc ac) {
        return ac.stationIds;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PromotionAc.class));
    }
}
