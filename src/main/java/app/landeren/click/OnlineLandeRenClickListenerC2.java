/*
 * Routes debounced clicks to OnlineLandeRenStatusAc.click; after one click,
 * DebouncingOnClickListener ignores more until its posted re-enable runs, so rapid taps are
 * delivered a single time.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenClickListenerC2 extends DebouncingOnClickListener {
    public final OnlineLandeRenStatusAc activity;

    /**
     * Only the activity is stored; the ViewBinding argument is discarded.
     */
    public OnlineLandeRenClickListenerC2(OnlineLandeRenStatusAc_ViewBinding onlineLandeRenStatusAc_ViewBinding, OnlineLandeRenStatusAc onlineLandeRenStatusAc) {
        this.activity = onlineLandeRenStatusAc;
    }

    public void doClick(View view) {
        this.activity.click(view);
    }
}
