/*
 * Debounced handler for the confirm control. It forwards the clicked view to
 * ChargeByInputAc.click, which every ChargeByInput listener calls, so that method receives the
 * View to tell the clicks apart.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc_ViewBinding;

public class ChargeByInputConfirmClick extends DebouncingOnClickListener {
    public final ChargeByInputAc activity;

    public ChargeByInputConfirmClick(ChargeByInputAc_ViewBinding target, ChargeByInputAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
