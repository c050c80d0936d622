/*
 * Applies or cancels the filter panel on the station list. Confirming stores the filter through
 * the presenter, reapplies it and marks the filter tab as active or inactive. Cancelling only
 * resets the filter tab.
 */
package app.station.listener;

import android.view.View;

import com.clou.ac.R;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;

import app.address.ui.StationFilterView;
import app.charging.model.StationFilter;
import e.c.a.a.a_2;

public class StationFilterCallback implements StationFilterView.FillerDataListener {
    public final StationListAc activity;

    public StationFilterCallback(StationListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(StationFilter data) {
        activity.presenter.setGlobalConfig(data);
        activity.presenter.setAppConfig(data);
        activity.resetTabs();
        // applyFilter reads the config back from the presenter after both setters have run.
        activity.applyFilter(activity.presenter.getAppConfig());
        activity.sl_station.a();
        // haveCondition decides both the dot's visibility and which colour resource is passed with
        // tv_filler to a_2.a.
        if (activity.presenter.getAppConfig().haveCondition()) {
            activity.v_filler_point.setVisibility(View.VISIBLE);
            a_2.a(activity, R.color.c_theme, activity.tv_filler);
        } else {
            activity.v_filler_point.setVisibility(View.GONE);
            a_2.a(activity, R.color.c_666666, activity.tv_filler);
        }
    }

    @Override
    public void cancel() {
        activity.resetTab(R.id.tv_filler);
    }
}
