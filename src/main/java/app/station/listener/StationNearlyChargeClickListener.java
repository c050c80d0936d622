/*
 * Debounced click bridge for StationNearlyChargeAc: ButterKnife's DebouncingOnClickListener
 * filters rapid repeat taps, and each accepted click passes its view to the activity's click
 * method. Only the activity is stored.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationNearlyChargeAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationNearlyChargeAc_ViewBinding;

public class StationNearlyChargeClickListener extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
    public final  StationNearlyChargeAc activity;
    public StationNearlyChargeClickListener(StationNearlyChargeAc_ViewBinding binding,
                                     StationNearlyChargeAc activity) {
        super();
        this.activity = activity;
    }
}
