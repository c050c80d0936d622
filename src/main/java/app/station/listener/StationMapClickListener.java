/*
 * Debounced click bridge for StationMapAc: ButterKnife's debounce drops quick repeats, then
 * doClick passes the clicked view to the activity's click method. The binding parameter is
 * accepted but not stored.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc_ViewBinding;

public class StationMapClickListener extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
    public final  StationMapAc activity;
    public StationMapClickListener(StationMapAc_ViewBinding binding,
                                StationMapAc activity) {
        super();
        this.activity = activity;
    }
}
