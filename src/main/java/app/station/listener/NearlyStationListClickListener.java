/*
 * Butter Knife debounced click listener. The base class drops rapid repeat clicks and passes each
 * accepted click to NearlyStationListAc.click with the clicked view, so one activity method can
 * branch on which view it was.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.NearlyStationListAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.NearlyStationListAc_ViewBinding;

public class NearlyStationListClickListener extends DebouncingOnClickListener {
    public final NearlyStationListAc target;

    public NearlyStationListClickListener(NearlyStationListAc_ViewBinding viewBinding, NearlyStationListAc nearlyStationListAc) {
        this.target = nearlyStationListAc;
    }

    @Override
    public void doClick(View view) {
        this.target.click(view);
    }
}
