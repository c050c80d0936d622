/*
 * Shows nearby charging stations on a map view and a list view that share one filter and sort
 * object, and loads them from /api/stations in pages of 500. Both view holders report back through
 * callbacks: a location fix or failure, a sort choice or a confirmed filter all end in
 * updateFilDataBeforGetStation, which builds the query map and starts the request. Each page
 * result is pushed into both views, and a full page triggers the next request at a larger offset
 * until a shorter page ends the load. The offset field first doubles as a busy flag, and EventBus
 * events for collect state, tab selection and payment feed into the same views.
 */
package com.elnevik.xqc.main.tabNearby.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseFm;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.MainActivity;
import com.elnevik.xqc.main.tabMine.bean.EventWechat;
import com.elnevik.xqc.main.tabNearby.bean.EventForStationCollectBean;
import com.elnevik.xqc.main.tabNearby.bean.ReqStationFilAndSortBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.main.tabNearby.view_holder.ViewNearbyList;
import com.elnevik.xqc.main.tabNearby.view_holder.ViewNearbyListClickCallBack;
import com.elnevik.xqc.main.tabNearby.view_holder.ViewNearbyMap;
import com.elnevik.xqc.main.tabNearby.view_holder.ViewNearbyMapClickCallBack;
import com.elnevik.xqc.util.dataSave.NearbyFileSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.DialogForHttpReqLoading;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 附近电站
 */
@EFragment(R.layout.fm_nearby)
public class NearbyFm extends BaseFm {

    @ViewById
    protected ViewNearbyMap vh_map;
    @ViewById
    protected ViewNearbyList vh_list;
    /*筛选等排序条件*/
    public static ReqStationFilAndSortBean filAndSortBean = new ReqStationFilAndSortBean();
    //定位到的坐标
    private double lat = -1, lng = -1;
    /**
     * Created and shown only when null, so later pages of one load reuse it without showing
     * another; the last page and every error path set it back to null so the next load shows a
     * fresh one.
     */
    private DialogForHttpReqLoading dialog;
    /*加载相关*/
    private int first = 0;/*从0开始加载*/
    /**
     * first holds the offset of the page being requested, and any non-zero value means a paged
     * load is still running. limit is both the page size and the paging test: exactly 500 results
     * means another page is requested at first + 500.
     */
    private int limit = 500;/*每次加载500个*/
    private String city;
    /**
     * Set by the list's sort callback; while true, the located city is sent as stationName, which
     * is "" after a failed fix.
     */
    private boolean isCity;
    private long startTime = 0, netTime = 0, netTimeAll = 0;/*用来记录点击地址，到出现结果的时间*/

    /**
     * Runs after the views are injected: saved filters are loaded first so both views start with
     * them, the map is initialised from the hosting MainActivity's saved state (so this fragment
     * must live in MainActivity), and location() asks the map for a fix whose success or failure
     * callback starts the first load.
     */
    @AfterViews
    protected void init() {
        filAndSortBean = NearbyFileSF.getInstance().getStationFilData();
        vh_map.init(((MainActivity) getActivity()).getSavedInstanceState());
        vh_map.setClickCallBack(mapClickCallBack);
        vh_map.setFilValues(filAndSortBean);
        vh_list.setClickCallBack(listClickCallBack);
        vh_list.setFilValues(filAndSortBean);
        vh_map.location();
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Forwards the fragment lifecycle to the map view; the null checks skip it when the view is
     * not injected.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (vh_map != null) {
            vh_map.onResumeDo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vh_map != null) {
            vh_map.onPauseDo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vh_map != null) {
            vh_map.onDestroyDo();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        vh_map.onSaveInstanceStateDo(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (vh_map != null) {
            vh_map.clearLocation();
            vh_map.destroyData();
        }
        if (vh_list != null) {
            vh_list.clearLocation();
        }
    }

    /**
     * Keeps the list's collect mark in step when a station's collect state changes elsewhere.
     */
    @Subscribe
    public void eventForUpdateCollectState(EventForStationCollectBean bean) {
        vh_list.updateOneItemCollectState(bean);
    }

    /**
     * Asks for a new fix each time the nearby tab is selected, which leads to a fresh station
     * load.
     */
    @Subscribe
    public void onEventForLoc(MainActivity.TAB_SELCT tabSel) {
        if (tabSel == MainActivity.TAB_SELCT.TAB_NEARBY) {
            vh_map.location();
        }
    }

    @Subscribe
    public void onEventForPaySuccess(EventWechat event) {
        if (event.getCode() == 2) {/*表示支付成功*/
            ToastUtil.show(getContext(),"支付成功");
        }
    }

    private ViewNearbyListClickCallBack listClickCallBack = new ViewNearbyListClickCallBack() {
        @Override
        public void toSort(String minFeeSort, boolean isCity) {
            filAndSortBean.minFeeSort = minFeeSort;
            NearbyFm.this.isCity = isCity;
            updateFilDataBeforGetStation();
        }

        @Override
        public void toFilOk() {
            updateFilDataBeforGetStation();
        }
    };

    private ViewNearbyMapClickCallBack mapClickCallBack = new ViewNearbyMapClickCallBack() {
        @Override
        public void toLocSuccess(double latTemp, double lng, String cityTemp) {
            locSuccess(latTemp, lng, cityTemp);
        }

        @Override
        public void toLocFail() {
            locFail();
        }

        @Override
        public void toList() {
            vh_list.setVisibility(View.VISIBLE);
        }

        @Override
        public void toSearch() {
            // Passes the shared filters and the current coordinates, which are -1 when there is no
            // fix.
            UtilMethod.updataEvent("event40");
            NearbyStationSearchAc.launchAc(getActivity(), filAndSortBean, lat, lng);
        }

        @Override
        public void toFilOk() {
            updateFilDataBeforGetStation();
        }

    };

    public void locSuccess(double latTemp, double lngTemp, String cityTemp) {
        lat = latTemp;
        lng = lngTemp;
        city = cityTemp;
        updateFilDataBeforGetStation();
    }

    /**
     * -1 is the no-fix marker, so the next query omits lat and lng.
     */
    public void locFail() {
        lat = -1;
        lng = -1;
        city = "";
        updateFilDataBeforGetStation();
    }

    /**
     * Rejected with a toast while first is non-zero. Optional filters are added only when set:
     * stationType and minFeeSort when non-empty, fastCharge and protocol when 0 or more, and
     * coordinates only when both are positive, so lat 31.2, lng 121.5 are sent but -1, -1 are not.
     * limit and free are always sent.
     */
    private void updateFilDataBeforGetStation() {
        if (first != 0) {
            Toast.makeText(getContext(), "数据加载中、稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        vh_map.setFilValues(filAndSortBean);
        vh_list.setFilValues(filAndSortBean);
        Map<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        if (!TextUtils.isEmpty(filAndSortBean.stationType)) {
            map.put("stationType", filAndSortBean.stationType);
        }
        if (lat > 0 && lng > 0) {
            map.put("lat", lat);
            map.put("lng", lng);
        }
        if (filAndSortBean.fastCharge >= 0) {/*快充*/
            map.put("fastCharge", filAndSortBean.fastCharge);
        }
        if (filAndSortBean.protocol >= 0) {/*接口*/
            map.put("protocol", filAndSortBean.protocol);
        }
        if (!TextUtils.isEmpty(filAndSortBean.minFeeSort)) {/*价格排序*/
            map.put("minFeeSort", filAndSortBean.minFeeSort);
        }
        if (isCity) {/*市排序*/
            map.put("stationName", city);
        }
        map.put("free", filAndSortBean.free);
        netGetStationList(map);
    }

    /**
     * The same map is passed again for each next page, so this put replaces the previous offset
     * while every filter stays the same. setDialogForLoading(null) leaves the loading dialog to
     * this class.
     */
    private void netGetStationList(final Map<String, Object> mapParam) {
        mapParam.put("first", first);
        if (dialog == null) {
            dialog = new DialogForHttpReqLoading(getContext());
            dialog.showDialog();
        }
        netTime = System.currentTimeMillis();
        HttpReq.build(getActivity())
                .setHttpMode(2)
                .setUrl("/api/stations")
                .setParamMap(mapParam)
                .setDialogForLoading(null)
                .setHttpReqCallBack(new HttpReqCallBack<List<ResStationBean>>(new TypeToken<ResBaseBean<List<ResStationBean>>>() {
                }) {
                    // Dismisses but keeps the dialog, so the next page of the same load does not
                    // show another.
                    @Override
                    public void succeed(List<ResStationBean> stationBeans) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        handGetStationListResult(stationBeans, mapParam);
                    }

                    // Each failure path dismisses the dialog and resets dialog and first, so the
                    // busy check lets the next load through and a paged load stops with the pages
                    // already shown.
                    @Override
                    public void onHttpError() {
                        super.onHttpError();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = null;
                        first = 0;
                    }

                    @Override
                    public void onFailure(String failMsg) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = null;
                        first = 0;
                    }

                    @Override
                    public void onUnSucceed(int errorCode, String errorMsg) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = null;
                        first = 0;
                    }
                })
                .startRequest();
    }

    /*处理加载到的结果*/
    private void handGetStationListResult(List<ResStationBean> stationBeans, Map<String, Object> mapParam) {
        // Filters are saved when isSave is set and cleared otherwise, on every successful page.
        if (filAndSortBean.isSave) {
            NearbyFileSF.getInstance().setStationFilData(filAndSortBean);
        }else{
            NearbyFileSF.getInstance().clear();
        }
        // Three cases: an empty first page clears both views; a full page replaces the data on the
        // first page or appends on later pages and fetches the next; anything else is the last
        // page. With 1200 stations: offset 0 returns 500 and replaces, 500 returns 500 and
        // appends, 1000 returns 200 and appends as the last page, then first goes back to 0. The
        // third setMapStationPoint argument is true only on the last page or the empty result.
        if (first == 0 && (stationBeans == null || stationBeans.size() == 0)) {
            Toast.makeText(getActivity(), "没有相关数据", Toast.LENGTH_SHORT).show();
            vh_list.update(true, null);
            vh_map.setMapStationPoint(true, new ArrayList<ResStationBean>(),true);
        } else if (stationBeans != null && stationBeans.size() == limit) {
            if (first == 0) {
                vh_map.setMapStationPoint(true, stationBeans,false);
                vh_list.update(true, stationBeans);
            } else {
                vh_map.setMapStationPoint(false, stationBeans,false);
                vh_list.update(false, stationBeans);
            }
            first += limit;
            netGetStationList(mapParam);
        } else {
            if (first == 0) {
                vh_map.setMapStationPoint(true, stationBeans,true);
                vh_list.update(true, stationBeans);
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                /*第二次开始加载*/
                vh_map.setMapStationPoint(false, stationBeans,true);
                vh_list.update(false, stationBeans);
            }
            // Resetting here ends the load and lets updateFilDataBeforGetStation accept the next
            // request.
            dialog = null;
            first = 0;
        }
    }
}
