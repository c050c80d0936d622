/*
 * Sends debounced clicks on a recharge amount view to the activity's clickRechargeNum, with the
 * tapped view passed through as is.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.RechargeForSpeedChargeAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.RechargeForSpeedChargeAc_ViewBinding;

public class RechargeNumClickListenerTwo extends DebouncingOnClickListener {

    public final RechargeForSpeedChargeAc activity;

    public RechargeNumClickListenerTwo(RechargeForSpeedChargeAc_ViewBinding viewBinding, final RechargeForSpeedChargeAc activity) {
        this.activity = activity;
    }

    /**
     * Rapid repeat clicks are filtered by the debouncing parent before this forwarding call runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.clickRechargeNum(view);
    }
}
