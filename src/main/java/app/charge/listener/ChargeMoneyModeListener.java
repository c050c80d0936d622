/*
 * Handles the money box in a group of four charge-setting boxes (none, power, time, money) that
 * behave like radio buttons, and writes the choice into chargeSetBean.
 */
package app.charge.listener;

import android.widget.CompoundButton;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;

public class ChargeMoneyModeListener implements CompoundButton.OnCheckedChangeListener {

    public final ChargeSettingAc activity;

    public ChargeMoneyModeListener(final ChargeSettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btnView, boolean checked) {
        // The money box already reports checked when this runs, so the uncheck handlers of the
        // other boxes see a selection and do not re-check themselves.
        if (checked) {
            this.activity.cb_charge_setting_none.setChecked(false);
            this.activity.cb_charge_setting_power.setChecked(false);
            this.activity.cb_charge_setting_time.setChecked(false);
            // "3" marks money mode. The power and minutes values left by other modes are cleared,
            // while money itself is kept so an amount entered earlier survives.
            this.activity.chargeSetBean.chargeType = "3";
            this.activity.chargeSetBean.power = null;
            this.activity.chargeSetBean.minutes = null;

            // Only the money field gets a prompt hint. The power and time fields lose their text
            // and hint, and an empty power hint is what the power focus listener reads as power
            // mode being inactive.
            this.activity.et_charge_setting_money.setHint("请输入充电金额");
            this.activity.et_charge_setting_power.setText("");
            this.activity.et_charge_setting_power.setHint("");
            this.activity.et_charge_setting_time.setText("");
            this.activity.et_charge_setting_time.setHint("");
        } else {
            // An uncheck that would leave no box in the group checked is reverted.
            if (!this.activity.cb_charge_setting_none.isChecked()
                    && !this.activity.cb_charge_setting_power.isChecked()
                    && !this.activity.cb_charge_setting_time.isChecked()) {
                this.activity.cb_charge_setting_money.setChecked(true);
            }
        }
    }
}
