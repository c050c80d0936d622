/*
 * Keeps the double-gun and one-gun check boxes acting as a pair in which one stays checked, and
 * records the choice in chargeSetBean.doubleGuns.
 */
package app.charge.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;

public class ChargeModeDoubleGunListener implements CompoundButton.OnCheckedChangeListener {

    public final ChargeSettingAc activity;

    public ChargeModeDoubleGunListener(final ChargeSettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btnView, boolean checked) {
        // Choosing double gun hides the one-gun options, clears the one-gun box and forces the
        // charge setting back to the none box.
        if (checked) {
            this.activity.ll_model_one_gun.setVisibility(View.GONE);
            this.activity.cb_mode_one_gun.setChecked(false);
            this.activity.cb_charge_setting_none.setChecked(true);
            this.activity.chargeSetBean.doubleGuns = true;
        } else {
            // An uncheck is undone unless the one-gun box is now checked, so the user cannot leave
            // both boxes empty.
            if (!this.activity.cb_mode_one_gun.isChecked()) {
                this.activity.cb_mode_double_gun.setChecked(true);
            }
        }
    }
}
