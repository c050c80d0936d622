/*
 * Forwards clicks on views bound in StationFm to its click(View), after debouncing, so one method
 * in StationFm decides what each view does.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm_ViewBinding;

public class FmClickListener extends DebouncingOnClickListener {
    public final StationFm activity;

    public FmClickListener(StationFm_ViewBinding binder, StationFm activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
