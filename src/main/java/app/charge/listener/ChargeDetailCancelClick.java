/*
 * Debounced handler for the cancel control. It passes the clicked view to ChargeDetailAc.click,
 * the method shared by every ChargeDetail listener, which tells the clicks apart by their View.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc_ViewBinding;

public class ChargeDetailCancelClick extends DebouncingOnClickListener {
    public final ChargeDetailAc activity;

    public ChargeDetailCancelClick(ChargeDetailAc_ViewBinding target, ChargeDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
