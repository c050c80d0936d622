/*
 * Fills a station detail header from two beans and handles taps on it. setValues stores the list
 * bean and the detail bean, then writes the name, pile counts, fees, icons, phone and collect
 * state into the views bound by the layout annotations. The click handlers read the stored beans
 * again, so setValues must run before a share, collect or picture tap. A collect tap reads
 * mStation.mark to choose the opposite optType, and netToCollectStation sends it. Only a
 * successful reply updates the mark and the icon and posts an EventBus event.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.activity.CheckPhoneAc;
import com.elnevik.xqc.main.tabNearby.activity.NearbyStationIconShowAc;
import com.elnevik.xqc.main.tabNearby.bean.EventForStationCollectBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationDetailBean;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.DisplayImgUtil;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.ShareUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.ac_nearby_station_detail_top)
public class ViewNearbyStationDetailTop extends LinearLayout {

    @ViewById
    protected FrameLayout fl_icon_num;
    @ViewById
    protected ImageView iv_icon;
    @ViewById
    protected ImageView iv_nav;
    @ViewById
    protected ImageView iv_collect;
    @ViewById
    protected ImageView iv_share;

    @ViewById
    protected TextView tv_icon_num;
    @ViewById
    protected TextView tv_name;
    @ViewById
    protected TextView tv_fast;
    @ViewById
    protected TextView tv_slow;
    @ViewById
    protected TextView tv_add;
    @ViewById
    protected TextView tv_type;
    @ViewById
    protected TextView tv_distance;
    @ViewById
    protected TextView tv_ontime;
    @ViewById
    protected TextView tv_pay_type;
    @ViewById
    protected TextView tv_ope_mode;
    @ViewById
    protected TextView tv_ope_state;
    @ViewById
    protected TextView tv_ope_time;
    @ViewById
    protected TextView tv_phone;
    @ViewById
    protected TextView tv_chargingfee;
    @ViewById
    protected TextView tv_servicecharge;
    @ViewById
    protected TextView tv_parkingrate;
    /**
     * Held as an Activity because the dial, picture, share and CheckPhoneAc launches go through
     * it. Any Context that is not an Activity makes each constructor throw ClassCastException.
     */
    private Activity context;

    /**
     * Both beans stay null until setValues runs. Only the collect branch of click checks mStation
     * for null before using it.
     */
    private ResStationBean mStation;
    private ResStationDetailBean mStationDetail;

    /**
     * Each constructor assigns context; setValues and the click handlers use it to start
     * activities and load resources.
     */
    public ViewNearbyStationDetailTop(Context context) {
        super(context);
        this.context = (Activity) context;
    }

    public ViewNearbyStationDetailTop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = (Activity) context;
    }

    public ViewNearbyStationDetailTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = (Activity) context;
    }

    @AfterViews
    protected void init() {
    }

    @Click
    protected void tv_phone() {
        UtilMethod.updataEvent("event58");
        // The number comes from the view's text, not from the bean, so the dialer gets whatever
        // setValues last displayed.
        String phone = tv_phone.getText().toString();
        // Empty text, as before setValues runs, skips dialing. ACTION_DIAL only opens the dialer
        // with the number filled in; it does not place the call.
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        }
    }

    public void setValues(ResStationBean mStation, ResStationDetailBean mStationDetail) {
        this.mStation=mStation;
        this.mStationDetail=mStationDetail;

        // The picture badge shows only for a non-empty stationPics. For example, three pictures
        // show "3" and load smallPic into iv_icon. A null or empty list hides the badge and leaves
        // iv_icon as it was.
        if (mStation.stationPics != null && mStation.stationPics.size() != 0) {
            fl_icon_num.setVisibility(View.VISIBLE);
            tv_icon_num.setText(mStation.stationPics.size() + "");
            DisplayImgUtil.displayImg(context, iv_icon, mStation.smallPic);
        } else {
            fl_icon_num.setVisibility(View.GONE);
        }
        tv_name.setText(mStationDetail.stationName);
        // Joins fixed label text with the idle and total counts, so dcPileIdle 2 and dcPileTotal 5
        // show 2 idle out of 5. The slow line does the same with the ac counts.
        tv_fast.setText("空闲" + mStationDetail.dcPileIdle + "/共" + mStationDetail.dcPileTotal + "个");
        tv_slow.setText("空闲" + mStationDetail.acPileIdle + "/共" + mStationDetail.acPileTotal + "个");
        tv_add.setText(mStationDetail.address);
        // stationTypeDict, stationModelDict and stationStatusDict must be non-null, because their
        // desc fields are read here and below without a check.
        tv_type.setText(mStationDetail.stationTypeDict.desc);
        // 类型
        int typeIcon = -1;
        // Type id "1" picks pt_public_ico and "2" picks private_ico. Any other id leaves typeIcon
        // at -1, so the drawable step is skipped and a drawable set by an earlier call stays on
        // tv_type.
        if (String.valueOf(1).equals(mStationDetail.stationTypeDict.id)) {
            typeIcon = R.mipmap.pt_public_ico;
        } else if (String.valueOf(2).equals(mStationDetail.stationTypeDict.id)) {
            typeIcon = R.mipmap.private_ico;
        }
        if (typeIcon > 0) {
            Drawable drawable = context.getResources().getDrawable(typeIcon);
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_type.setCompoundDrawables(drawable, null, null, null);
        }

        tv_distance.setText(mStation.distance);
        // 定时充电
        int ontimeIcon = -1;
        // chargeType "1" picks list_timing_ico and "0" picks list_timinggray_ico. Other values set
        // no icon and keep whatever tv_ontime already shows.
        if (String.valueOf(1).equals(mStationDetail.chargeType)) {
            ontimeIcon = R.mipmap.list_timing_ico;
        } else if (String.valueOf(0).equals(mStationDetail.chargeType)) {
            ontimeIcon = R.mipmap.list_timinggray_ico;
        }
        if (ontimeIcon > 0) {
            Drawable drawable = context.getResources().getDrawable(ontimeIcon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_ontime.setCompoundDrawables(drawable, null, null, null);
        }
        tv_pay_type.setText(mStationDetail.payMent);
        tv_ope_mode.setText(mStationDetail.stationModelDict.desc);
        tv_ope_state.setText(mStationDetail.stationStatusDict.desc);
        tv_ope_time.setText(mStationDetail.busineHours);
        tv_chargingfee.setText(mStationDetail.electricityFee);
        tv_servicecharge.setText(mStationDetail.serviceFee);
        tv_parkingrate.setText(mStationDetail.parkFee);
        // A missing number shows the placeholder text, and setViewDrawables is called with -1 for
        // all four drawable slots. The phone click then dials that placeholder text, since it is
        // not empty.
        if (!TextUtils.isEmpty(mStationDetail.stationTel)) {
            tv_phone.setText(mStationDetail.stationTel);
        } else {
            tv_phone.setText("暂无");
            UtilMethod.setViewDrawables(context, tv_phone, -1, -1, -1, -1);
        }

        // 不需要分享时隐藏分享按钮
        if (CustomAuth.isNeedShare()){
            // Visibility is set in both branches, so a second setValues call never keeps the
            // previous state.
            iv_share.setVisibility(VISIBLE);
        }else {
            iv_share.setVisibility(GONE);
        }


        // 收藏
        if (String.valueOf(0).equals(mStation.mark)) {
            // A mark of "1" shows nav_collect_btn_dwn. "0", null and any other value fall back to
            // nav_collect_btn, which matches how click treats them as not collected.
            iv_collect.setImageResource(R.mipmap.nav_collect_btn);
        } else if (String.valueOf(1).equals(mStation.mark)) {
            iv_collect.setImageResource(R.mipmap.nav_collect_btn_dwn);
        } else {
            iv_collect.setImageResource(R.mipmap.nav_collect_btn);
        }
    }

    @Click({R.id.iv_share,R.id.iv_collect,R.id.iv_icon})
    protected void click(View view) {
        // One handler serves all three image buttons and tells them apart by view id.
        switch (view.getId()){
            case R.id.iv_collect://收藏
                UtilMethod.updataEvent("event56");
                if (mStation != null) {
                    // The request asks for the opposite of the current mark: "0" sends "1", "1"
                    // sends "0", and any other value, null included, sends "1".
                    if (String.valueOf(0).equals(mStation.mark)) {
                        netToCollectStation(mStation, "1");
                    } else if (String.valueOf(1).equals(mStation.mark)) {
                        netToCollectStation(mStation, "0");
                    } else {
                        netToCollectStation(mStation, "1");
                    }
                }
                break;
            case R.id.iv_share://分享
                UtilMethod.updataEvent("event57");
                // Builds the share link by appending stationId, lat, lng and appFrom as query
                // parameters to the share_cz_url string resource. The title and text come from the
                // list bean.
                ShareUtil.oneKeyShare(context, mStation.stationName, mStation.address, context.getString(R.string.share_cz_url) + "?stationId=" + mStation.stationId + "&lat=" + mStation.stationLat + "&lng=" + mStation.stationLng + "&appFrom=" + context.getString(R.string.app_from));
                break;
            case R.id.iv_icon://图标
                // Opens the picture viewer only when there is at least one picture, the same rule
                // that shows the badge in setValues.
                if (mStation.stationPics != null && mStation.stationPics.size() > 0) {
                    NearbyStationIconShowAc.launchAc(context, mStation.stationPics);
                }
                break;
        }
    }

    /**
     * 收藏或取消收藏
     *
     * @param item
     * @param optType
     */
    private void netToCollectStation(final ResStationBean item, final String optType) {
        // The request is skipped and CheckPhoneAc is launched only when both the stored user id
        // and user key are empty. In that case the mark and icon stay as they were.
        if (TextUtils.isEmpty(UserMsgSF.getInstance().getUserId()) && TextUtils.isEmpty(UserMsgSF.getInstance().getUserKey())) {
            CheckPhoneAc.launchAc(context,0);
        }else {
            Map<String, Object> params = new HashMap<>();
            params.put("stationId", item.stationId);
            params.put("optType", optType);
            // The reply is parsed as ResBaseBean<Object> through the TypeToken. Only succeed is
            // overridden, so other outcomes leave the view and mStation unchanged.
            HttpReq.build(context)
                    .setHttpMode(1)
                    .setUrl("/api/me/mark/station")
                    .setParamMap(params)
                    .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                    }) {
                        @Override
                        public void succeed(Object rspBaseBean) {
                            // The local mark takes the sent optType only after the server accepts,
                            // so a failed request leaves the icon unchanged.
                            mStation.mark = optType;
                            if (String.valueOf(0).equals(mStation.mark)) {
                                iv_collect.setImageResource(R.mipmap.nav_collect_btn);
                            } else if (String.valueOf(1).equals(mStation.mark)) {
                                iv_collect.setImageResource(R.mipmap.nav_collect_btn_dwn);
                            } else {
                                iv_collect.setImageResource(R.mipmap.nav_collect_btn);
                            }
                            // Posts the station id and the new mark on the default EventBus for
                            // any subscriber.
                            EventBus.getDefault().post(new EventForStationCollectBean(mStation.stationId, mStation.mark));
                        }
                    })
                    .startRequest();
        }
    }

}
