/*
 * Selects the money charge setting when its input field gains focus. It clears the none, power and
 * time boxes first and checks the money box last.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;

public class ChargeMoneyFocusListener implements View.OnFocusChangeListener {

    public final ChargeSettingAc activity;

    public ChargeMoneyFocusListener(final ChargeSettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus changes nothing, so the chosen setting stays until another field or box is
        // used.
        if (hasFocus) {
            this.activity.cb_charge_setting_none.setChecked(false);
            this.activity.cb_charge_setting_power.setChecked(false);
            this.activity.cb_charge_setting_time.setChecked(false);
            this.activity.cb_charge_setting_money.setChecked(true);
        }
    }
}
