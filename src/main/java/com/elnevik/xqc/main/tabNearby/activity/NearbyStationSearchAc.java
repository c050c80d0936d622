/*
 * Lets the user search charging stations by name around a fixed position and open one from the
 * results. launchAc puts the filter bean and the coordinates into the intent, and init reads them
 * back once the views are injected. init also sends list clicks to the station detail page and
 * turns the keyboard's search action into a click on the search button. That click sends the typed
 * name with lat and lng to /api/stations and refills the adapter. A "no more" footer is added when
 * there are results; when there are none, the footer is removed and an empty view is shown.
 */
package com.elnevik.xqc.main.tabNearby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabNearby.adapter.NearbyStationSearchAdapter;
import com.elnevik.xqc.main.tabNearby.bean.ReqStationFilAndSortBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.ac_nearby_station_search)
public class NearbyStationSearchAc extends BaseAc {

    @ViewById
    protected ImageView iv_back;
    @ViewById
    protected ListView lv_station;
    @ViewById
    protected EditText et_search;
    @ViewById
    protected TextView tv_search;
    /**
     * Holds the result list; row clicks index into its live data by position.
     */
    private NearbyStationSearchAdapter adapter;
    private ReqStationFilAndSortBean filAndSortBean;
    private double lat;
    private double lng;
    /**
     * The "no more" footer, kept so it is added at most once; it is null whenever no footer is
     * attached.
     */
    private View viewLvNoMore;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @AfterViews
    protected void init(){
        // Relies on the three extras that launchAc always puts; with no extras getExtras() returns
        // null, and a missing lat or lng fails the unboxing cast.
        filAndSortBean = (ReqStationFilAndSortBean) getIntent().getExtras().get("filAndSortBean");
        lat = (double)getIntent().getExtras().get("lat");
        lng = (double)getIntent().getExtras().get("lng");
        adapter = new NearbyStationSearchAdapter(this);
        lv_station.setAdapter(adapter);
        lv_station.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any failure is caught and printed. A click on the footer row, whose position
                // equals the data size, makes get() throw, and that is swallowed here.
                try{
                    //跳转至充电站详情页面
                    NearbyStationDetailAc.launchAc(NearbyStationSearchAc.this,adapter.getDatas().get(position));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is mapped; it reuses the search button's click path
                // so both go through the same empty-text check.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    tv_search.performClick();
                }
                // Returning false leaves the EditText's default handling of the action in place.
                return false;
            }
        });
    }

    public static void launchAc(Activity activity, ReqStationFilAndSortBean filAndSortBean,double lat,double lng){
        Intent intent = new Intent(activity, NearbyStationSearchAc_.class);
        intent.putExtra("filAndSortBean",filAndSortBean);
        intent.putExtra("lat",lat);
        intent.putExtra("lng",lng);
        activity.startActivity(intent);
    }

    @Click({R.id.iv_back,R.id.tv_search})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                UtilMethod.updataEvent("event41");
                // Only a truly empty field is rejected with a toast and no request; text of spaces
                // is not empty and is sent as is.
                if(TextUtils.isEmpty(et_search.getText().toString())){
                    ToastUtil.show(this,"请输入要搜索的关键字");
                }else{
                    netGetStationList(filAndSortBean);
                }
                break;
        }
    }

    /**
     * Request parameters are lat, lng and the current search text. The TypeToken unwraps
     * ResBaseBean, so succeed receives the inner station list.
     */
    private void netGetStationList(ReqStationFilAndSortBean filAndSortBean){
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("stationName",et_search.getText().toString());
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl("/api/stations")
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<ArrayList<ResStationBean>>(new TypeToken<ResBaseBean<ArrayList<ResStationBean>>>() {}) {
                    @Override
                    public void succeed(ArrayList<ResStationBean> stationBeans) {
                        // The adapter is refreshed first, and the footer or empty view is adjusted
                        // afterwards to match the new contents.
                        adapter.update(stationBeans);
                        // For an empty result the footer is dropped and nulled, so a later
                        // non-empty search adds a fresh one; the included empty layout is then set
                        // as the list's empty view.
                        if(stationBeans == null || stationBeans.size() == 0){
                            if(viewLvNoMore != null){
                                lv_station.removeFooterView(viewLvNoMore);
                                viewLvNoMore = null;
                            }
                            View view = findViewById(R.id.incloud_empty);
                            lv_station.setEmptyView(view);
                        }else{
                            // The null check keeps repeated non-empty searches from stacking
                            // several footers.
                            if(viewLvNoMore == null){
                                viewLvNoMore = LinearLayout.inflate(NearbyStationSearchAc.this,R.layout.view_no_more,null);
                                lv_station.addFooterView(viewLvNoMore);
                            }
                        }
                    }
                }).startRequest();
    }


}
