/*
 * Debounced handler for the cancel control. It passes the clicked view to ChargeByInputAc.click,
 * the method shared by every ChargeByInput listener, which tells the clicks apart by their View
 * argument.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc_ViewBinding;

public class ChargeByInputCancelClick extends DebouncingOnClickListener {
    public final ChargeByInputAc activity;

    public ChargeByInputCancelClick(ChargeByInputAc_ViewBinding target, ChargeByInputAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
