/*
 * Supplies coordinates to the search result screen and then loads the first page. It uses a
 * received location when one arrives, and otherwise the default coordinates from the string
 * resources.
 */
package app.station.listener;

import com.amap.api.location.AMapLocation;
import com.clou.ac.R;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc;

import app.location.LocationCallback;

public class SearchLocationCallback extends LocationCallback {
    public final StationSearchResultAc activity;

    public SearchLocationCallback(StationSearchResultAc activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        activity.latitude = location.getLatitude();
        activity.longitude = location.getLongitude();
        activity.loadStations(0);
    }

    @Override
    public void onLocationFailed() {
        // Fall back to the default coordinates from the resources
        activity.latitude = Double.parseDouble(activity.getResources().getString(R.string.C_LAT));
        // Double.parseDouble throws NumberFormatException if a resource string is not a number,
        // and loadStations(0) is then not reached.
        activity.longitude = Double.parseDouble(activity.getResources().getString(R.string.C_LNG));
        activity.loadStations(0);
    }
}
