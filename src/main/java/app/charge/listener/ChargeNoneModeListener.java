/*
 * Handles the none box of the four charge-setting boxes. Checking it clears the other boxes, every
 * limit value in chargeSetBean and every input field, so no charge limit remains.
 */
package app.charge.listener;

import android.widget.CompoundButton;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;

public class ChargeNoneModeListener implements CompoundButton.OnCheckedChangeListener {

    public final ChargeSettingAc activity;

    public ChargeNoneModeListener(final ChargeSettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btnView, boolean checked) {
        if (checked) {
            this.activity.cb_charge_setting_power.setChecked(false);
            this.activity.cb_charge_setting_time.setChecked(false);
            this.activity.cb_charge_setting_money.setChecked(false);
            // An empty chargeType stands for no limit, in contrast to the "1", "2" and "3" set by
            // the power, time and money listeners.
            this.activity.chargeSetBean.chargeType = "";
            this.activity.chargeSetBean.power = null;
            this.activity.chargeSetBean.minutes = null;
            this.activity.chargeSetBean.money = null;

            // All three fields lose their text and hint. An empty power hint lets the power focus
            // listener select power mode again on the next focus.
            this.activity.et_charge_setting_power.setText("");
            this.activity.et_charge_setting_power.setHint("");
            this.activity.et_charge_setting_time.setText("");
            this.activity.et_charge_setting_time.setHint("");
            this.activity.et_charge_setting_money.setText("");
            this.activity.et_charge_setting_money.setHint("");
        } else {
            // Unchecking is reverted when none of the other three boxes is checked, so the group
            // is never left empty.
            if (!this.activity.cb_charge_setting_power.isChecked()
                    && !this.activity.cb_charge_setting_time.isChecked()
                    && !this.activity.cb_charge_setting_money.isChecked()) {
                this.activity.cb_charge_setting_none.setChecked(true);
            }
        }
    }
}
