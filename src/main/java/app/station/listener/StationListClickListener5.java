/*
 * Passes debounced clicks on one bound station list view to StationListAc.click(View). All the
 * numbered StationListClickListener classes share this single body.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc_ViewBinding;

public class StationListClickListener5 extends DebouncingOnClickListener {
    public final StationListAc activity;

    public StationListClickListener5(StationListAc_ViewBinding binder, StationListAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
