/*
 * Selects the time charge setting whenever its field gains focus. It clears the none, power and
 * money boxes first and checks the time box last.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;

public class ChargeTimeFocusListener implements View.OnFocusChangeListener {

    public final ChargeSettingAc activity;

    public ChargeTimeFocusListener(final ChargeSettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Unlike the power field, no text or hint check is made, so every focus re-selects time
        // mode.
        if (hasFocus) {
            this.activity.cb_charge_setting_none.setChecked(false);
            this.activity.cb_charge_setting_power.setChecked(false);
            this.activity.cb_charge_setting_money.setChecked(false);
            this.activity.cb_charge_setting_time.setChecked(true);
        }
    }
}
