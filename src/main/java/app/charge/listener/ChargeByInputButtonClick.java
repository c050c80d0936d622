/*
 * Debounced click handler that forwards the clicked view to ChargeByInputAc.click. The activity's
 * other ChargeByInput listeners call that same method, so the View argument is what tells the
 * clicks apart.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc_ViewBinding;

public class ChargeByInputButtonClick extends DebouncingOnClickListener {
    public final ChargeByInputAc activity;

    public ChargeByInputButtonClick(ChargeByInputAc_ViewBinding target, ChargeByInputAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.click(p0);
    }
}
