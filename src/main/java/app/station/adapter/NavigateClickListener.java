/*
 * Click handler that StationListAdapter2.bindStation attaches to each row's tv_nav_bt view. If
 * location is enabled, it opens the AMap route page for driving to that row's station. If location
 * is off and the adapter's context is an Activity, it opens the system location settings; with a
 * non-Activity context, the click does nothing.
 */
package app.station.adapter;

import app.location.LocationHelper;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;

import app.charging.model.ChargeStation;

public class NavigateClickListener implements View.OnClickListener {
    public final StationListAdapter2 adapter;
    public final ChargeStation station;

    public NavigateClickListener(StationListAdapter2 adapter, ChargeStation station) {
        this.adapter = adapter;
        this.station = station;
    }

    @Override
    public void onClick(View v) {
        if (LocationHelper.isLocationEnabled(StationListAdapter2.getContext(adapter))) {
            // Coordinates are stored as strings, and Double.parseDouble throws on null or
            // non-numeric values.
            double stationLat = Double.parseDouble(station.stationLat);
            double stationLng = Double.parseDouble(station.stationLng);
            Poi end = new Poi("", new LatLng(stationLat, stationLng), "");
            // Only the end point is set; the start and waypoint arguments before it are null.
            AmapNaviParams params = new AmapNaviParams(null, null, end, AmapNaviType.DRIVER);
            params.setUseInnerVoice(true);
            params.setTheme(AmapNaviTheme.WHITE);
            AmapNaviPage.getInstance().showRouteActivity(StationListAdapter2.getContext(adapter), params, null);
        } else if (StationListAdapter2.getContext(adapter) instanceof Activity) {
            // Location is off: let the user turn it on first
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            ((Activity) StationListAdapter2.getContext(adapter)).startActivityForResult(intent, 0);
        }
    }
}
