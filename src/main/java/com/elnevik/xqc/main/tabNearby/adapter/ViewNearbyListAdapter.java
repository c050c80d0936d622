/*
 * Binds each station row in the nearby list. A row shows its thumbnail and picture count, name,
 * address, DC and AC idle/total counts, type and charge-type icons, and distance, plus collect,
 * navigate and share buttons. The collect button goes through netToCollectStation, which needs a
 * stored user id or key and otherwise opens the phone-check page. On success it updates item.mark,
 * redraws and posts an EventBus event. The picture, share and login paths cast the context to
 * Activity, so the adapter expects an Activity context.
 */
package com.elnevik.xqc.main.tabNearby.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.activity.CheckPhoneAc;
import com.elnevik.xqc.main.tabNearby.activity.NearbyStationIconShowAc;
import com.elnevik.xqc.main.tabNearby.bean.EventForStationCollectBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.main.tabNearby.util.GdLocUtil;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.DisplayImgUtil;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.ShareUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ViewNearbyListAdapter extends CommonAdapter<ResStationBean> {

    private GdLocUtil gdLocUtil;
    private Context context;

    public ViewNearbyListAdapter(Context context) {
        super(context, R.layout.view_fm_nearby_list_item, new ArrayList<ResStationBean>());
        this.context = context;
    }

    /**
     * Passes the caller's list to CommonAdapter, whereas the other constructor starts from a new
     * empty list.
     */
    public ViewNearbyListAdapter(Context context, List<ResStationBean> list) {
        super(context, R.layout.view_fm_nearby_list_item, list);
        this.context = context;
    }

    /**
     * Returns the live backing list, so changes made through it show after the next
     * notifyDataSetChanged.
     */
    public List<ResStationBean> getData() {
        return mDatas;
    }

    public void update(List<ResStationBean> stationBeens) {
        mDatas.clear();
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows without clearing them.
     */
    public void add(List<ResStationBean> stationBeens) {
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResStationBean item, int position) {
        DisplayImgUtil.displayImg(context,(ImageView) viewHolder.getView(R.id.iv_icon),item.smallPic);
        // The picture-count badge appears only with at least one picture; for example, 3 pictures
        // show "3". Otherwise it is hidden, so reused rows do not keep a stale count.
        if(item.stationPics != null && item.stationPics.size() != 0){
            viewHolder.setVisible(R.id.fl_icon_num,true);
            viewHolder.setText(R.id.tv_icon_num,item.stationPics.size()+"");
        }else {
            viewHolder.setVisible(R.id.fl_icon_num,false);
        }
        //查看充电站图片
        viewHolder.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the thumbnail does nothing when the station has no pictures.
                if(item.stationPics != null && item.stationPics.size()>0){
                    NearbyStationIconShowAc.launchAc((Activity) context,item.stationPics);
                }
            }
        });
        viewHolder.setText(R.id.tv_name,item.stationName);
        viewHolder.setText(R.id.tv_add, item.address);
        // For example, dcPileIdle 2 and dcPileTotal 5 give "空闲2/共5个"; the AC line below uses the
        // same format.
        viewHolder.setText(R.id.tv_fast, "空闲" + item.dcPileIdle + "/共" + item.dcPileTotal + "个");
        viewHolder.setText(R.id.tv_slow, "空闲" + item.acPileIdle + "/共" + item.acPileTotal + "个");
        viewHolder.setText(R.id.tv_type, item.stationTypeDict.desc);
        // -1 means no icon. Only type ids "1" and "2" get one, and any other id clears the
        // compound drawables, so a reused row does not show the previous station's icon.
        int typeResId = -1;
        if (String.valueOf(1).equals(item.stationTypeDict.id)) {
            typeResId = R.mipmap.pt_public_ico;
        } else if (String.valueOf(2).equals(item.stationTypeDict.id)) {
            typeResId = R.mipmap.private_ico;
        }
        if (typeResId > 0) {
            Drawable drawable = context.getResources().getDrawable(typeResId);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to the intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ((TextView) viewHolder.getView(R.id.tv_type)).setCompoundDrawables(drawable, null, null, null);
        } else {
            ((TextView) viewHolder.getView(R.id.tv_type)).setCompoundDrawables(null, null, null, null);
        }
        viewHolder.setText(R.id.tv_distance, item.distance);
        // chargeType "1" and "0" select the colored and gray timing icons; any other value leaves
        // the text without an icon.
        int ontimeResId = -1;
        if (String.valueOf(1).equals(item.chargeType)) {
            ontimeResId = R.mipmap.list_timing_ico;
        } else if (String.valueOf(0).equals(item.chargeType)) {
            ontimeResId = R.mipmap.list_timinggray_ico;
        }
        if (ontimeResId > 0) {
            Drawable drawable = context.getResources().getDrawable(ontimeResId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ((TextView) viewHolder.getView(R.id.tv_ontime)).setCompoundDrawables(drawable, null, null, null);
        } else {
            ((TextView) viewHolder.getView(R.id.tv_ontime)).setCompoundDrawables(null, null, null, null);
        }

        // Only mark "1" shows the collected image; "0", null or any other value shows the plain
        // one.
        if(String.valueOf(0).equals(item.mark)){
            viewHolder.setImageResource(R.id.iv_collect,R.mipmap.pop_collect_btn_nor);
        }else if(String.valueOf(1).equals(item.mark)){
            viewHolder.setImageResource(R.id.iv_collect,R.mipmap.pop_collect_btn_dwn);
        }else {
            viewHolder.setImageResource(R.id.iv_collect,R.mipmap.pop_collect_btn_nor);
        }

        viewHolder.setOnClickListener(R.id.iv_collect, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethod.updataEvent("event54");

                // The requested state is the opposite of the shown one: "1" sends "0", and
                // everything else sends "1".
                if(String.valueOf(0).equals(item.mark)){
                    //网络请求，此充电站设置为收藏
                    netToCollectStation(item,"1");
                }else if(String.valueOf(1).equals(item.mark)){
                    //网络请求，此充电站设置为未收藏
                    netToCollectStation(item,"0");
                }else {
                    //网络请求，此充电站设置为收藏
                    netToCollectStation(item,"1");
                }
            }
        });

        viewHolder.setOnClickListener(R.id.iv_nav, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stationLat and stationLng must be numeric strings, because parseDouble throws
                // otherwise. The AMap route page is then opened with this station as its end
                // point.
                if(UtilMethod.checkGpsIsOpen(context)){

                    double eLat = Double.parseDouble(item.stationLat);
                    double eLng = Double.parseDouble(item.stationLng);
                    Poi end = new Poi("", new LatLng(eLat, eLng), "");
                    AmapNaviParams amapP = new AmapNaviParams(null, null, end, AmapNaviType.DRIVER);
                    //设置true为使用系统语音，false为不使用
                    amapP.setUseInnerVoice(true);
                    //设置导航界面UI主题
                    amapP.setTheme(AmapNaviTheme.WHITE);
                    //启动高德自带导航页面
                    AmapNaviPage.getInstance().showRouteActivity(context, amapP, null);
                }else if(context instanceof Activity){
                    //open gps settings
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    ((Activity)context).startActivityForResult(intent, 0);

                }
            }
        });

        // The share icon is only made visible here; when isNeedShare() is false it keeps whatever
        // visibility the view already has.
        if(CustomAuth.isNeedShare()){
            viewHolder.setVisible(R.id.iv_share,true);
        }
        viewHolder.setOnClickListener(R.id.iv_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethod.updataEvent("event55");
                // The share link is share_cz_url followed by stationId, lat, lng and appFrom as
                // query parameters.
                ShareUtil.oneKeyShare((Activity) context,item.stationName,item.address,context.getString(R.string.share_cz_url)+"?stationId="+item.stationId+"&lat="+item.stationLat+"&lng="+item.stationLng + "&appFrom=" + context.getString(R.string.app_from));
            }
        });

    }

    /**
     * Detaches gdLocUtil from its activity and clears its callback; when the field is null this
     * does nothing.
     */
    public void clearLocation() {
        if (gdLocUtil != null) {
            gdLocUtil.clearActivity();
            gdLocUtil.setCallBack(null);
        }
    }

    private void netToCollectStation(final ResStationBean item,final String state){
        // Either a non-empty user id or a non-empty user key is enough to send the request; only
        // when both are empty does the phone-check page open.
        if (!TextUtils.isEmpty(UserMsgSF.getInstance().getUserId()) || !TextUtils.isEmpty(UserMsgSF.getInstance().getUserKey())) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("stationId", item.stationId);
            map.put("optType", state);
            HttpReq.build(context)
                    .setHttpMode(1)
                    .setUrl("/api/me/mark/station")
                    .setParamMap(map)
                    .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                    }) {
                        @Override
                        public void succeed(Object rspBaseBean) {
                            // On success the local mark is set to the requested state without refetching. The new
                            // state is then posted on the default EventBus so subscribers can
                            // update their copy of this station.
                            item.mark = state;
                            ViewNearbyListAdapter.this.notifyDataSetChanged();
                            EventBus.getDefault().post(new EventForStationCollectBean(item.stationId, item.mark));
                        }
                    }).startRequest();
        } else {
            // Opens the phone-check page with argument 0 and sends no collect request.
            CheckPhoneAc.launchAc((Activity) context,0);
        }

    }

}
