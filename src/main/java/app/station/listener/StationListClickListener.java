/*
 * Butter Knife debounced click listener for StationListAc. Quick repeat clicks are dropped by the
 * base class, and the rest go to the activity's click method with the view.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc_ViewBinding;

public class StationListClickListener extends DebouncingOnClickListener {
    public final StationListAc target;

    public StationListClickListener(StationListAc_ViewBinding viewBinding, StationListAc stationListAc) {
        this.target = stationListAc;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
