/*
 * Handles the power box among the four charge-setting boxes. Checking it clears the other boxes,
 * sets chargeType "1" and empties the time and money fields.
 */
package app.charge.listener;

import android.widget.CompoundButton;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;

public class ChargePowerModeListener implements CompoundButton.OnCheckedChangeListener {

    public final ChargeSettingAc activity;

    public ChargePowerModeListener(final ChargeSettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btnView, boolean checked) {
        if (checked) {
            this.activity.cb_charge_setting_none.setChecked(false);
            this.activity.cb_charge_setting_time.setChecked(false);
            this.activity.cb_charge_setting_money.setChecked(false);
            // The power value is kept so an amount entered earlier survives. minutes and money are
            // dropped, so only the power limit stays in chargeSetBean.
            this.activity.chargeSetBean.chargeType = "1";
            this.activity.chargeSetBean.minutes = null;
            this.activity.chargeSetBean.money = null;

            // This hint marks power mode as active, which stops the power focus listener from
            // re-running the selection.
            this.activity.et_charge_setting_power.setHint("请输入充电量");
            this.activity.et_charge_setting_time.setText("");
            this.activity.et_charge_setting_time.setHint("");
            this.activity.et_charge_setting_money.setText("");
            this.activity.et_charge_setting_money.setHint("");
        } else {
            // An uncheck is reverted when none of the other three boxes is checked, so one setting
            // always stays selected.
            if (!this.activity.cb_charge_setting_none.isChecked()
                    && !this.activity.cb_charge_setting_time.isChecked()
                    && !this.activity.cb_charge_setting_money.isChecked()) {
                this.activity.cb_charge_setting_power.setChecked(true);
            }
        }
    }
}
