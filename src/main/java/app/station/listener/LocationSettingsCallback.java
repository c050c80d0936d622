/*
 * Answers a LoadingHelper dialog on the station list. One choice opens the system location
 * settings. The other opens the station map, focused on a station when one was given.
 */
package app.station.listener;

import android.content.Intent;
import android.provider.Settings;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;

import app.charging.model.ChargeStation;
import app.ui.dialog.LoadingHelper;

public class LocationSettingsCallback implements LoadingHelper.ChargeCallback {
    public final StationListAc activity;
    public final ChargeStation station;

    public LocationSettingsCallback(StationListAc activity, ChargeStation station) {
        this.activity = activity;
        this.station = station;
    }

    @Override
    public void onOpenSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The flag starts the settings screen in a new task instead of on top of this activity's
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onProceed() {
        if (station == null) {
            StationMapAc.launch(activity);
        } else {
            StationMapAc.launchWithStation(activity, station);
        }
    }
}
