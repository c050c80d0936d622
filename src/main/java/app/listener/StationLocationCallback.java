/*
 * Opens the station detail screen for stationId when a location attempt ends. A received fix
 * supplies longitude and latitude. A failure falls back to default coordinates read from string
 * resources.
 */
package app.listener;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseNotitleAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;

import app.location.LocationCallback;

/**
 * 站点定位回调
 */

public class StationLocationCallback extends LocationCallback {

    /**
     * Used only to read the fallback coordinate resources; the detail screen is started from
     * activity.
     */
    public final BaseNotitleAc baseAc;
    public final Activity activity;
    public final String stationId;

    public StationLocationCallback(BaseNotitleAc baseAc, Activity activity, String stationId) {
        this.baseAc = baseAc;
        this.activity = activity;
        this.stationId = stationId;
    }

    @Override
    public void onLocationReceived(final AMapLocation location) {
        // Argument order is longitude first, then latitude.
        StationDetailAc.startWithStationId(
                activity, stationId, location.getLongitude(), location.getLatitude()
        );
    }

    @Override
    public void onLocationFailed() {
        // C_LNG and C_LAT are parsed as doubles. A resource value that is not a number makes
        // parseDouble throw NumberFormatException, and the screen does not open.
        StationDetailAc.startWithStationId(
                activity, stationId,
                Double.parseDouble(baseAc.getResources().getString(R.string.C_LNG)),
                Double.parseDouble(baseAc.getResources().getString(R.string.C_LAT))
        );
    }
}
