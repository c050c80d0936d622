/*
 * Renders the popup window for a charging-station marker on the AMap map and wires up its taps.
 * getInfoWindow inflates one view on first use and passes it to render for every marker, so all
 * markers share and refill that single view. render finds the station either directly on the
 * marker or as the only item of a one-station Cluster. It then fills in the name, type, distance
 * and idle-pile counts. The content and arrow open the station detail screen, while the distance
 * label starts driving navigation through checkGpsAndNav.
 */
package com.elnevik.xqc.main.tabNearby.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabNearby.activity.NearbyStationDetailAc;
import com.elnevik.xqc.main.tabNearby.bean.Cluster;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

public class ViewNearbyMapWindowAdapter implements AMap.InfoWindowAdapter {


    /**
     * Inflated once and reused; each call to render overwrites its texts, icon and listeners.
     */
    View infoWindow = null;
    private Context context;

    /**
     * The context is cast to Activity when a listener fires, so it must be an Activity.
     */
    public ViewNearbyMapWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public android.view.View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {

        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.view_fm_nearby_map_mark_window_adapter, null);
        }

        render(marker, infoWindow);

        return infoWindow;
    }

    public void render(final Marker marker, View view ) {
        final ResStationBean bean;

        Object obj = marker.getObject();
        if(obj instanceof Cluster){
            Cluster clu = ((Cluster) marker.getObject());
            // Only a cluster holding exactly one item names a single station; a null cluster, a
            // null item list or a count of two or more leaves the view unfilled.
            if(clu == null || clu.getClusterItems() == null || clu.getClusterCount() != 1){
                return;
            }

            bean  = (ResStationBean) clu.getClusterItems().get(0);
        }else if(obj instanceof ResStationBean){
            bean = (ResStationBean) marker.getObject();

        }else{
            bean = null;
        }




        if(bean != null){
            final ResStationBean finalBean =  bean;

            // Both the content area and the arrow open the detail screen and then close this
            // popup.
            view.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NearbyStationDetailAc.launchAc((Activity) context, finalBean);
                    marker.hideInfoWindow();
                }
            });

            view.findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NearbyStationDetailAc.launchAc((Activity) context, finalBean);
                    marker.hideInfoWindow();
                }
            });

            ((TextView)view.findViewById(R.id.tv_distance)).setText(bean.distance);
            view.findViewById(R.id.tv_distance).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A latitude or longitude that is not a number is only logged, and no
                    // navigation starts.
                    try{
                        checkGpsAndNav((Activity) context, Double.parseDouble(finalBean.stationLat), Double.parseDouble(finalBean.stationLng), finalBean.stationName);
                    }catch (NumberFormatException e){
                        LogUtil.e("数字转换失败");
                    }
                }
            });


            ((TextView)view.findViewById(R.id.tv_station_name)).setText(bean.stationName);
            ((TextView)view.findViewById(R.id.tv_station_type)).setText(bean.stationTypeDict.desc);
            // -1 marks no icon; only type id "1" (public) and "2" (private) map to a drawable, so
            // an id of "3" clears the left icon in the else branch.
            int typeResId = -1;
            if(String.valueOf(1).equals(bean.stationTypeDict.id)){
                //公共站
                typeResId = R.mipmap.public_ico20;
            }else if(String.valueOf(2).equals(bean.stationTypeDict.id)){
                //专用站
                typeResId = R.mipmap.private_ico20;
            }
            if(typeResId > 0){
                Drawable drawable = context.getResources().getDrawable(typeResId);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // the intrinsic size first; otherwise the icon would have no size.
                drawable.setBounds(0 ,0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ((TextView)view.findViewById(R.id.tv_station_type)).setCompoundDrawables(drawable, null, null, null);
            }else{
                ((TextView)view.findViewById(R.id.tv_station_type)).setCompoundDrawables(null, null, null, null);
            }
            ((TextView)view.findViewById(R.id.tv_free)).setText("空闲:快"+bean.dcPileIdle+"个/慢"+bean.acPileIdle+"个");
        }

    }




    /**
     * With GPS on, opens the AMap route page to the given point in driving mode, passing no start
     * point; otherwise opens the system location settings.
     */
    public void checkGpsAndNav(Activity context, double endLat, double endLon, String name){
        if (UtilMethod.checkGpsIsOpen(context)){

            Poi start = null;
            Poi end = new Poi(name, new LatLng(endLat,endLon), "");
            AmapNaviParams amapP = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
            //使用内部语音播报
            amapP.setUseInnerVoice(true);
            //设置主题
            amapP.setTheme(AmapNaviTheme.WHITE);

            AmapNaviPage.getInstance().showRouteActivity(context, amapP, null);
        }else{
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 0; any result goes to the Activity's onActivityResult, not back to this
            // class.
            context.startActivityForResult(intent,0);
        }
    }

}
