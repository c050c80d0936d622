/*
 * Debounced handler for a button that forwards the clicked view to ChargeDetailAc.click. Every
 * ChargeDetail listener calls that method, so the View argument is what tells the clicks apart.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc_ViewBinding;

public class ChargeDetailButtonClick extends DebouncingOnClickListener {
    public final ChargeDetailAc activity;

    public ChargeDetailButtonClick(ChargeDetailAc_ViewBinding target, ChargeDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.click(p0);
    }
}
