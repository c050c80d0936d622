/*
 * Debounced handler for the map screen's left control: after ButterKnife's debounce it calls
 * StationMapAc.clickLeft(), which takes no view, so the source view is dropped. The binding
 * argument is unused.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc_ViewBinding;

public class StationMapLeftClickListener extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        activity.clickLeft();
    }
    public final  StationMapAc activity;
    public StationMapLeftClickListener(StationMapAc_ViewBinding binding,
                                StationMapAc activity) {
        super();
        this.activity = activity;
    }
}
