/*
 * Delivers debounced clicks to OnlineLandeRenStatusAc.click; DebouncingOnClickListener calls
 * doClick for the first click and ignores others until its posted re-enable runs, so double taps
 * arrive once.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenClickListenerE extends DebouncingOnClickListener {
    public final OnlineLandeRenStatusAc activity;

    /**
     * The ViewBinding argument is not stored; only the activity is.
     */
    public OnlineLandeRenClickListenerE(OnlineLandeRenStatusAc_ViewBinding onlineLandeRenStatusAc_ViewBinding, OnlineLandeRenStatusAc onlineLandeRenStatusAc) {
        this.activity = onlineLandeRenStatusAc;
    }

    public void doClick(View view) {
        this.activity.click(view);
    }
}
