/*
 * Butter Knife debounced click listener for StationDetailAc. The base class filters out rapid
 * repeat clicks, and doClick hands the accepted click's view to the activity's single click
 * method.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc_ViewBinding;

public class StationDetailClickListener extends DebouncingOnClickListener {
    public final StationDetailAc target;

    public StationDetailClickListener(StationDetailAc_ViewBinding viewBinding, StationDetailAc stationDetailAc) {
        this.target = stationDetailAc;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
