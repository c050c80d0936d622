/*
 * Debounced click bridge: after ButterKnife's debounce, doClick hands the clicked view to
 * StationFm.click. Only the fragment is kept; the binding argument is unused.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm_ViewBinding;

public class StationFmPressListener extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        fragment.click(v);
    }
    public final StationFm fragment;
    public StationFmPressListener(StationFm_ViewBinding binding,
                        StationFm simpleFrag) {
        super();
        this.fragment = simpleFrag;
    }
}
