/*
 * Mirrors the double-gun listener for the one-gun box: checking it shows the one-gun options,
 * clears the double-gun box and sets chargeSetBean.doubleGuns to false.
 */
package app.charge.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;

public class ChargeModeOneGunListener implements CompoundButton.OnCheckedChangeListener {

    public final ChargeSettingAc activity;

    public ChargeModeOneGunListener(final ChargeSettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btnView, boolean checked) {
        // Unlike the double-gun case, the current charge setting is left as it is.
        if (checked) {
            this.activity.ll_model_one_gun.setVisibility(View.VISIBLE);
            this.activity.cb_mode_double_gun.setChecked(false);
            this.activity.chargeSetBean.doubleGuns = false;

        } else {
            // An uncheck is reverted when the double-gun box is not checked, so one of the two
            // stays selected.
            if (!this.activity.cb_mode_double_gun.isChecked()) {
                this.activity.cb_mode_one_gun.setChecked(true);
            }
        }
    }
}
