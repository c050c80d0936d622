/*
 * Starts in-app driving navigation to the station shown in a StationCardView when location
 * services are on. When they are off, it sends the user to the system location settings instead.
 */
package app.address.ui;

import app.location.LocationHelper;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;


public class NavigateClickListener implements View.OnClickListener {

    public final StationCardView stationDetail;

    public NavigateClickListener(StationCardView stationDetail) {
        this.stationDetail = stationDetail;
    }

    @Override
    public void onClick(View v) {
        //判断是否开启手机定位
        if (LocationHelper.isLocationEnabled(stationDetail.getContext())) {
            // Coordinates are stored as strings and parsed here. A malformed value makes
            // parseDouble throw NumberFormatException and a null one throws NullPointerException;
            // either way, no route page opens.
            double lat = Double.parseDouble(stationDetail.data.stationLat);
            double lng = Double.parseDouble(stationDetail.data.stationLng);
            Poi poi = new Poi("", new LatLng(lat, lng), "");
            // The first two arguments are null and the station Poi is passed as the end point,
            // with driver navigation.
            AmapNaviParams params = new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER);
            params.setUseInnerVoice(true);
            params.setTheme(AmapNaviTheme.WHITE);
            AmapNaviPage.getInstance().showRouteActivity(stationDetail.getContext(), params, null);
        } else {
            Context context = stationDetail.getContext();
            // Opening the settings screen needs an Activity here; with any other kind of context
            // the click does nothing.
            if (context instanceof Activity) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ((Activity) context).startActivityForResult(intent, 0);
            }
        }
    }
}
