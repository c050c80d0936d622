/*
 * Forwards debounced clicks on the charge settings screen to the activity's click method, passing
 * the tapped view unchanged.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeSettingAc_ViewBinding;

public class ChargeSettingClickListener extends DebouncingOnClickListener {

    public final ChargeSettingAc activity;

    public ChargeSettingClickListener(ChargeSettingAc_ViewBinding viewBinding, final ChargeSettingAc activity) {
        this.activity = activity;
    }

    /**
     * The debouncing base class calls doClick only for clicks it does not filter out, so a rapid
     * burst of taps reaches click(view) once.
     */
    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
