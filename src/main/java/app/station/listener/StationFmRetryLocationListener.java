/*
 * Answers a location prompt raised when opening a station: confirm marks the fragment and opens
 * the system location settings, and cancel opens the saved station at its saved position without
 * location.
 */
package app.station.listener;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import app.charging.model.ChargeStation;
import app.ui.dialog.LoadingHelper;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;

/**
 * Fragment 重试位置设置回调
 */
public class StationFmRetryLocationListener implements LoadingHelper.ChargeCallback {

    /**
     * Captured at construction so that cancel can go on with the exact station and position that
     * were picked.
     */
    public final StationFm fragment;
    public final ChargeStation request;
    public final int position;

    public StationFmRetryLocationListener(StationFm fragment, ChargeStation request, int position) {
        this.fragment = fragment;
        this.request = request;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.openedLocationSettings = true;
        // The cast needs the fragment's context to be an Activity; request code 0 carries the
        // result.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ((Activity) fragment.getContext()).startActivityForResult(intent, 0);
    }

    @Override
    public void onCancel() {
        fragment.openStationWithoutLocation(request, position);
    }
}
