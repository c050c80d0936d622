/*
 * Debounced handler for a text view. It passes the clicked view to the shared ChargeDetailAc.click
 * method, so that method receives the View that tells this click from the other ChargeDetail
 * clicks.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc_ViewBinding;

public class ChargeDetailTextClick extends DebouncingOnClickListener {
    public final ChargeDetailAc activity;

    public ChargeDetailTextClick(ChargeDetailAc_ViewBinding target, ChargeDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.click(p0);
    }
}
