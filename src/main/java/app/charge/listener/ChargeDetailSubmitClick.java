/*
 * Debounced handler for the submit control. It forwards the clicked view to ChargeDetailAc.click,
 * shared by every ChargeDetail listener, so the View argument tells the clicks apart.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc_ViewBinding;

public class ChargeDetailSubmitClick extends DebouncingOnClickListener {
    public final ChargeDetailAc activity;

    public ChargeDetailSubmitClick(ChargeDetailAc_ViewBinding target, ChargeDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
