/*
 * Another debounced bridge for StationSearchAc: accepted clicks reach the activity's click(v) with
 * their view, and repeats inside ButterKnife's debounce window are dropped. Only the activity is
 * stored.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchAc_ViewBinding;

public class StationSearchTapListener extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
    public final  StationSearchAc activity;
    public StationSearchTapListener(StationSearchAc_ViewBinding binding,
                                  StationSearchAc activity) {
        super();
        this.activity = activity;
    }
}
