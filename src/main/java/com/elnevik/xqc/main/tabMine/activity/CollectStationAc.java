/*
 * Lists the user's saved stations. initView registers with EventBus and starts a location request.
 * The location callback, or a failure with -1 for both coordinates, builds the request map and
 * then configures and loads the list with refreshing turned off. Collect-state events update the
 * matching row's mark in place and redraw it. onDestroy unregisters from EventBus and detaches the
 * location helper.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;
import com.elnevik.xqc.main.tabMine.view_holder.RequestRefreshListView;
import com.elnevik.xqc.main.tabNearby.activity.NearbyStationDetailAc;
import com.elnevik.xqc.main.tabNearby.bean.EventForStationCollectBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.main.tabNearby.util.GdLocCallBack;
import com.elnevik.xqc.main.tabNearby.util.GdLocUtil;

import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收藏的站点
 */
@EActivity(R.layout.ac_collect_station)

public class CollectStationAc extends BaseAc {
    @ViewById(R.id.rrlistview)
    protected RequestRefreshListView requestRefreshListView;
    /**
     * Created once; the null check in initView reuses it if initView runs again.
     */
    private GdLocUtil gdLocUtil;

    @AfterViews
    protected void initView() {
        // This registration is paired with unregister in onDestroy. Without it, onEventMainThread
        // never receives collection events.
        EventBus.getDefault().register(this);
        initTitle("收藏夹");
        if (gdLocUtil == null) {
            gdLocUtil = GdLocUtil.build(this).setCallBack(new GdLocCallBack() {
                @Override
                public void locSuccess(double lat, double lng) {
                    initData(lat, lng);
                }

                @Override
                public void locFail() {
                    // 定位失败时传 -1 坐标
                    initData(-1, -1);
                }
            });
        }
        // The list is neither configured nor loaded until a location callback runs, because
        // initData is called only from the callbacks.
        gdLocUtil.startLoc();

    }

    /**
     * Puts lng and lat into the map before requestData, so the first request already carries the
     * coordinates. On a location failure both values are -1. forbitRefresh turns refreshing off
     * for this list.
     */
    private void initData(double lat, double lon) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lng", lon);
        map.put("lat", lat);
        requestRefreshListView.setRequestMap(map);
        requestRefreshListView.init();
        requestRefreshListView.forbitRefresh();
        requestRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row through the adapter's getItem, not through the data list index as
                // the coupon list does.
                ResStationBean resStationBean = (ResStationBean) parent.getAdapter().getItem(position);
                NearbyStationDetailAc.launchAc(CollectStationAc.this, resStationBean);
            }
        });
        requestRefreshListView.requestData();
    }

    /**
     * 接收收藏事件 收藏后主动改变数据原item状态
     *
     * @param eventBean
     */
    @Subscribe
    public void onEventMainThread(EventForStationCollectBean eventBean) {
        List<RefreshAdapterBaseBean> resStationBeanList = requestRefreshListView.getDataList();
        // The loop stops at the first station whose stationId equals the event's, so stationId
        // must be non-null for every row checked. The row stays in the list even when it is
        // uncollected; only its mark changes before the redraw.
        for (RefreshAdapterBaseBean refreshAdapterBaseBean : resStationBeanList) {
            if (refreshAdapterBaseBean instanceof ResStationBean) {
                ResStationBean resStationBean = (ResStationBean) refreshAdapterBaseBean;
                if (resStationBean.stationId.equals(eventBean.stationId)) {
                    resStationBean.mark = eventBean.collectState;
                    break;
                }
            }
        }
        requestRefreshListView.notifyDataSetChanged();

    }

    /**
     * 启动本页面
     *
     * @param activity
     */
    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, CollectStationAc_.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Detaches the helper from this activity and clears the callback that would otherwise call
        // initData.
        if (gdLocUtil != null) {
            gdLocUtil.clearActivity();
            gdLocUtil.setCallBack(null);
        }
    }
}
