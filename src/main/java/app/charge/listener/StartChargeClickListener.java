/*
 * ButterKnife debouncing click listener that forwards the charge button tap to the activity's
 * start-charge handler. The view-binding argument is not kept, and only the activity reference is
 * stored.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.RechargeForSpeedChargeAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.RechargeForSpeedChargeAc_ViewBinding;

/**
 * @desc: 充电界面点击充电按钮后触发的监听器
 */
public class StartChargeClickListener extends DebouncingOnClickListener {
  public final RechargeForSpeedChargeAc       activity;

  public StartChargeClickListener(RechargeForSpeedChargeAc_ViewBinding _unused, RechargeForSpeedChargeAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    // Reached only through the inherited debounce, which drops rapid repeat taps before they get
    // here.
    activity.bt_start_charge(view);

  }

}
