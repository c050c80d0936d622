/*
 * Handles clicks on the three pile filter check boxes of StationDetailAc. It flips the clicked
 * box, hands all three states to the presenter, and asks the presenter to load piles for the
 * activity's stationId.
 */
package app.station.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;

public class StationDetailCheckBoxListener implements View.OnClickListener {
    public final StationDetailAc activity;

    public StationDetailCheckBoxListener(StationDetailAc stationDetailAc) {
        this.activity = stationDetailAc;
    }

    @Override
    public void onClick(View view) {
        // The clicked box is found by comparing view ids. A view that matches none of the three
        // does nothing.
        if (view.getId() == activity.freeFirstCheckBox.getId()) {
            // The clicked box's value is negated before it is passed, so the filter receives the
            // new state while the box still shows the old one. For example, free unchecked, fast
            // checked and slow unchecked, with free clicked, gives setPileFilter(true, true,
            // false).
            activity.stationPresenter.setPileFilter(!activity.freeFirstCheckBox.getChecked(), activity.fastFirstCheckBox.getChecked(), activity.slowFirstCheckBox.getChecked());
            activity.freeFirstCheckBox.setChecked(!activity.freeFirstCheckBox.getChecked());
            StationDetailAc stationDetailAc = activity;
            // Loading comes after setPileFilter in each branch, so the presenter already holds the
            // updated filter when the load starts.
            activity.stationPresenter.loadPiles(stationDetailAc.stationId);
        } else if (view.getId() == activity.fastFirstCheckBox.getId()) {
            activity.stationPresenter.setPileFilter(activity.freeFirstCheckBox.getChecked(), !activity.fastFirstCheckBox.getChecked(), activity.slowFirstCheckBox.getChecked());
            activity.fastFirstCheckBox.setChecked(!activity.fastFirstCheckBox.getChecked());
            StationDetailAc stationDetailAc2 = activity;
            activity.stationPresenter.loadPiles(stationDetailAc2.stationId);
        } else if (view.getId() == activity.slowFirstCheckBox.getId()) {
            activity.stationPresenter.setPileFilter(activity.freeFirstCheckBox.getChecked(), activity.fastFirstCheckBox.getChecked(), !activity.slowFirstCheckBox.getChecked());
            activity.slowFirstCheckBox.setChecked(!activity.slowFirstCheckBox.getChecked());
            StationDetailAc stationDetailAc3 = activity;
            activity.stationPresenter.loadPiles(stationDetailAc3.stationId);
        }
    }
}
