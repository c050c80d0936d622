/*
 * Starts the first load of the collection list once a location attempt ends. On success it stores
 * the fix's latitude and longitude on the activity before calling loadData(0); on failure it loads
 * anyway with whatever coordinates the activity already holds.
 */
package app.mycollect.callback;

import com.amap.api.location.AMapLocation;
import com.elnevik.xqc.TabMy.ModuleCollect.Activity.MyCollectAc;

import app.location.LocationCallback;

/**
 * 定位回调
 */
public class MyCollectLocationCallback extends LocationCallback {
    public final MyCollectAc activity;

    public MyCollectLocationCallback(MyCollectAc activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(AMapLocation amapLocation) {
        activity.latitude = amapLocation.getLatitude();
        activity.longitude = amapLocation.getLongitude();
        activity.loadData(0);
    }

    @Override
    public void onLocationFailed() {
        activity.loadData(0);
    }
}
