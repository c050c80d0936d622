/*
 * Selects the power charge setting when its field gains focus, but only while that field's text
 * and hint are both empty.
 */
package app.charge.listener;

import android.text.TextUtils;
import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;

public class ChargePowerFocusListener implements View.OnFocusChangeListener {

    public final ChargeSettingAc activity;

    public ChargePowerFocusListener(final ChargeSettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The power mode listener sets a hint on this field and the other mode listeners clear it,
        // so an empty hint and empty text mean power mode is not active. Focusing the field while
        // power is already selected, or after text is typed, does not redo the selection.
        if (hasFocus && TextUtils.isEmpty(this.activity.et_charge_setting_power.getText().toString())
                && TextUtils.isEmpty(this.activity.et_charge_setting_power.getHint().toString())) {
            this.activity.cb_charge_setting_none.setChecked(false);
            this.activity.cb_charge_setting_time.setChecked(false);
            this.activity.cb_charge_setting_money.setChecked(false);
            this.activity.cb_charge_setting_power.setChecked(true);
        }
    }
}
