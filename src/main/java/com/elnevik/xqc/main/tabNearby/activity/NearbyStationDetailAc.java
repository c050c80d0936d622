/*
 * Shows one station's details: it reads the station passed in by launchAc, builds the list with a
 * header view and a spacer footer, then requests /api/stations/{stationId} and fills the header
 * and the equipment list from the response. The header's navigation button opens AMap route
 * guidance to the station, or the system location settings when GPS is off.
 */
package com.elnevik.xqc.main.tabNearby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.activity.FeedBackAc_;
import com.elnevik.xqc.main.tabNearby.adapter.NearbyStationDetailAcAdapter;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationDetailBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationDetailItemBean;
import com.elnevik.xqc.main.tabNearby.util.GdLocUtil;
import com.elnevik.xqc.main.tabNearby.view_holder.ViewNearbyStationDetailTop;
import com.elnevik.xqc.main.tabNearby.view_holder.ViewNearbyStationDetailTop_;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 站点详情
 */
@EActivity(R.layout.ac_nearby_station_detail)
public class NearbyStationDetailAc extends BaseAc {

    @ViewById
    protected ListView lv_equipment;
    @ViewById
    protected ImageView iv_back, iv_feedback;
    private ViewNearbyStationDetailTop detailTop;
    private NearbyStationDetailAcAdapter adapter;
    private ResStationBean stationBean;
    private ResStationDetailBean detailBean;
    private GdLocUtil gdLocUtil;
    private ArrayList<ResStationDetailItemBean> items = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    protected void init() {
        // Requires the "stationBean" extra that launchAc puts in; the station id, coordinates and
        // name used later all come from it.
        stationBean = (ResStationBean) getIntent().getExtras().get("stationBean");
        detailTop = ViewNearbyStationDetailTop_.build(this);
        lv_equipment.addHeaderView(detailTop);
        // iv_nav sits in the header, which is added after the activity's clicks were bound.
        detailTop.findViewById(R.id.iv_nav).setOnClickListener(v -> click(v));
        // A 50dp empty footer adds space below the last equipment row.
        View foodView = new View(this);
        foodView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilMethod.dp2px(50.0f)));
        lv_equipment.addFooterView(foodView);
        lv_equipment.setAdapter(adapter = new NearbyStationDetailAcAdapter(this));
        netToGetStationDetail();
    }

    @Click({R.id.iv_back, R.id.iv_nav, R.id.iv_feedback})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                UtilMethod.updataEvent("event61");
                finish();
                break;
            case R.id.iv_nav:
                /*开始导航*/
                UtilMethod.updataEvent("event60");
                // The coordinates are strings; if either fails to parse, the error is logged and
                // no navigation starts.
                try {
                    checkGpsAndNav(this, Double.parseDouble(stationBean.stationLat), Double.parseDouble(stationBean.stationLng), stationBean.stationName);
                } catch (NumberFormatException e) {
                    LogUtil.e("数字转换失败");
                }
                break;
            case R.id.iv_feedback:
                // Feedback opens only when UtilMethod.isLogin(this, 0) returns true, and it passes
                // the station's name and id.
                if (UtilMethod.isLogin(this, 0)) {//意见反馈
                    FeedBackAc_.launchAc(this, 0, stationBean.stationName, stationBean.stationId, "", -1);
                }
                break;

        }
    }

    /*使用高德导航*/
    public void checkGpsAndNav(Activity context, double endLat, double endLon, String name) {
        // With GPS off, it opens the system location settings with request code 0 and does not
        // start navigation itself.
        if (UtilMethod.checkGpsIsOpen(context)) {/*GPS已打开*/
            // 起点 传入null默认是当前位置，不为null时参数重新给的值 起点坐标与起点中途途经点二选一
            Poi end = new Poi(name, new LatLng(endLat, endLon), "");
            AmapNaviParams amapP = new AmapNaviParams(null, null, end, AmapNaviType.DRIVER);
            // 设置是否使用内置语音
            amapP.setUseInnerVoice(true);
            // 设置主题色(非必须)
            amapP.setTheme(AmapNaviTheme.WHITE);
            // 调用组件起点页，传入导航参数
            AmapNaviPage.getInstance().showRouteActivity(context, amapP, null);
        } else {/*GPS未打开*/
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivityForResult(intent, 0);//此为设置完成后返回到获取界面
        }
    }

    /**
     * Only succeed is overridden, so failures go to HttpReqCallBack's own handling. On success the
     * header receives both the list-item bean and the detail, and the adapter receives the
     * detail's items.
     */
    private void netToGetStationDetail() {
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl("/api/stations/" + stationBean.stationId)
                .setHttpReqCallBack(new HttpReqCallBack<ResStationDetailBean>(new TypeToken<ResBaseBean<ResStationDetailBean>>() {
                }) {
                    @Override
                    public void succeed(ResStationDetailBean detailBeanTemp) {
                        detailBean = detailBeanTemp;
                        items = detailBeanTemp.items;
                        detailTop.setValues(stationBean, detailBeanTemp);
                        adapter.update(items);
                    }
                })
                .startRequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gdLocUtil != null) {
            gdLocUtil.clearActivity();
            gdLocUtil.setCallBack(null);
        }
    }

    /**
     * Starts the generated NearbyStationDetailAc_ subclass, which injects the views and runs init.
     */
    public static void launchAc(Activity activity, ResStationBean stationBean) {
        Intent intent = new Intent(activity, NearbyStationDetailAc_.class);
        intent.putExtra("stationBean", stationBean);
        activity.startActivity(intent);
    }

}
