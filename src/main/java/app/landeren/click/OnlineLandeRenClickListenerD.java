/*
 * Hands debounced clicks to OnlineLandeRenStatusAc.click; DebouncingOnClickListener runs doClick
 * once and drops later clicks until its posted re-enable runs, so repeated quick taps count once.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenClickListenerD extends DebouncingOnClickListener {
    public final OnlineLandeRenStatusAc activity;

    /**
     * The activity is kept, while the ViewBinding argument goes unused.
     */
    public OnlineLandeRenClickListenerD(OnlineLandeRenStatusAc_ViewBinding onlineLandeRenStatusAc_ViewBinding, OnlineLandeRenStatusAc onlineLandeRenStatusAc) {
        this.activity = onlineLandeRenStatusAc;
    }

    public void doClick(View view) {
        this.activity.click(view);
    }
}
