/*
 * Debounced handler for the next control. It hands the clicked view to ChargeByInputAc.click, the
 * same method every ChargeByInput listener calls, so the View argument is what tells the clicks
 * apart.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc_ViewBinding;

public class ChargeByInputNextClick extends DebouncingOnClickListener {
    public final ChargeByInputAc activity;

    public ChargeByInputNextClick(ChargeByInputAc_ViewBinding target, ChargeByInputAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
