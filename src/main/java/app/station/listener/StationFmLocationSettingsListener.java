/*
 * Answers a location-settings prompt for StationFm: confirm marks the fragment and opens the
 * system location settings, and cancel asks the fragment's locationHelper to locate again.
 */
package app.station.listener;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import app.ui.dialog.LoadingHelper;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;

/**
 * Fragment 位置设置回调
 */
public class StationFmLocationSettingsListener implements LoadingHelper.ChargeCallback {

    public final StationFm fragment;

    public StationFmLocationSettingsListener(StationFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.openedLocationSettings = true;
        // The fragment's context must be an Activity or the cast below throws; request code 0
        // carries the result.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ((Activity) fragment.getContext()).startActivityForResult(intent, 0);
    }

    @Override
    public void onCancel() {
        fragment.locationHelper.requestLocation(fragment.getActivity());
    }
}
