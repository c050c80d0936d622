/*
 * Debounced handler for the submit control. It forwards the clicked view to ChargeByInputAc.click,
 * shared by every ChargeByInput listener, so the View argument is what separates this click from
 * the others.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc_ViewBinding;

public class ChargeByInputSubmitClick extends DebouncingOnClickListener {
    public final ChargeByInputAc activity;

    public ChargeByInputSubmitClick(ChargeByInputAc_ViewBinding target, ChargeByInputAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
