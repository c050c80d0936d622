/*
 * Handles the time box among the four charge-setting boxes. Checking it clears the other boxes,
 * sets chargeType "2" and empties the power and money fields.
 */
package app.charge.listener;

import android.widget.CompoundButton;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;

public class ChargeTimeModeListener implements CompoundButton.OnCheckedChangeListener {

    public final ChargeSettingAc activity;

    public ChargeTimeModeListener(final ChargeSettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btnView, boolean checked) {
        if (checked) {
            this.activity.cb_charge_setting_none.setChecked(false);
            this.activity.cb_charge_setting_power.setChecked(false);
            this.activity.cb_charge_setting_money.setChecked(false);
            // minutes is kept so a value entered earlier survives. power and money are cleared, so
            // only the time limit stays in chargeSetBean.
            this.activity.chargeSetBean.chargeType = "2";
            this.activity.chargeSetBean.power = null;
            this.activity.chargeSetBean.money = null;

            // Clearing the power hint here is what lets the power focus listener select power mode
            // again later.
            this.activity.et_charge_setting_time.setHint("请输入充电时间");
            this.activity.et_charge_setting_power.setText("");
            this.activity.et_charge_setting_power.setHint("");
            this.activity.et_charge_setting_money.setText("");
            this.activity.et_charge_setting_money.setHint("");
        } else {
            // An uncheck is reverted when no other box in the group is checked, so one setting
            // stays selected.
            if (!this.activity.cb_charge_setting_none.isChecked()
                    && !this.activity.cb_charge_setting_power.isChecked()
                    && !this.activity.cb_charge_setting_money.isChecked()) {
                this.activity.cb_charge_setting_time.setChecked(true);
            }
        }
    }
}
