/*
 * Butter Knife debounced click listener for StationMapAc. It drops quick repeat clicks and
 * forwards the rest to the activity's click method with the clicked view.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc_ViewBinding;

public class StationMapClickListener2 extends DebouncingOnClickListener {
    public final StationMapAc target;

    public StationMapClickListener2(StationMapAc_ViewBinding viewBinding, StationMapAc stationMapAc) {
        this.target = stationMapAc;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
