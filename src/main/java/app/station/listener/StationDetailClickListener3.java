/*
 * Butter Knife listener that ignores clicks arriving too soon after the previous one and passes
 * the rest, with their view, to StationDetailAc.click for dispatch by view.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc_ViewBinding;

public class StationDetailClickListener3 extends DebouncingOnClickListener {
    public final StationDetailAc target;

    public StationDetailClickListener3(StationDetailAc_ViewBinding viewBinding, StationDetailAc stationDetailAc) {
        this.target = stationDetailAc;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
