/*
 * Debounced handler for a text view. It forwards the clicked view to ChargeByInputAc.click, the
 * method every ChargeByInput listener calls, so that method sees which View was clicked.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByInputAc_ViewBinding;

public class ChargeByInputTextClick extends DebouncingOnClickListener {
    public final ChargeByInputAc activity;

    public ChargeByInputTextClick(ChargeByInputAc_ViewBinding target, ChargeByInputAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.click(p0);
    }
}
