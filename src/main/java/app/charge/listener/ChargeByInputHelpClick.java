/*
 * Debounced handler for the help control. It forwards the clicked view to the shared
 * ChargeByInputAc.click method, so that method receives the View that tells this click from the
 * other ChargeByInput clicks.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc_ViewBinding;

public class ChargeByInputHelpClick extends DebouncingOnClickListener {
    public final ChargeByInputAc activity;

    public ChargeByInputHelpClick(ChargeByInputAc_ViewBinding target, ChargeByInputAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
