/*
 * Reacts to StationMapAc's filter dialog. Confirming stores and applies the chosen filter, resets
 * the selection and markers, and reloads stations, while cancel toggles the dialog. Both paths set
 * the filter button to its pressed or normal image according to whether the filter has any
 * condition.
 */
package app.station.listener;

import com.clou.ac.R;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;

import app.address.ui.StationFilterView;
import app.charging.model.StationFilter;

public class StationFilterDialogListener implements StationFilterView.FillerDataListener {
    public final StationMapAc activity;

    public StationFilterDialogListener(StationMapAc stationMapAc) {
        this.activity = stationMapAc;
    }

    @Override
    public void onConfirm(StationFilter stationFilter) {
        // The filter is stored before the button image is chosen, because the image check reads it
        // back through getFilter.
        activity.mapController.setFilter(stationFilter);
        activity.mapController.applyFilter(stationFilter);
        activity.filterDialog.dismiss();
        if (activity.mapController.getFilter().haveCondition()) {
            activity.iv_filler_bt.setImageResource(R.mipmap.home_btn_filter_pre);
        } else {
            activity.iv_filler_bt.setImageResource(R.mipmap.home_btn_filter);
        }
        // Selection, info panel and markers are cleared before the reload, which starts again at
        // 0.
        activity.selectedStation = null;
        activity.hideStationInfo();
        activity.clearMarkers();
        StationMapAc stationMapAc = activity;
        stationMapAc.mapController.loadStations(stationMapAc, 0);
    }

    @Override
    public void cancel() {
        // cancel acts as a toggle: a shown dialog is dismissed and the button image refreshed,
        // while a hidden one is shown.
        if (activity.filterDialog.isShowing()) {
            activity.filterDialog.dismiss();
            if (activity.mapController.filter.haveCondition()) {
                activity.iv_filler_bt.setImageResource(R.mipmap.home_btn_filter_pre);
            } else {
                activity.iv_filler_bt.setImageResource(R.mipmap.home_btn_filter);
            }
            return;
        }
        activity.filterDialog.show();
    }
}
