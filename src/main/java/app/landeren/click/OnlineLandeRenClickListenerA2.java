/*
 * Sends debounced clicks to OnlineLandeRenStatusAc.click; DebouncingOnClickListener calls doClick
 * only for the first click until its posted re-enable runs, so quick double taps arrive once.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenClickListenerA2 extends DebouncingOnClickListener {
    public final OnlineLandeRenStatusAc activity;

    /**
     * The ViewBinding argument is not kept; only the activity is stored.
     */
    public OnlineLandeRenClickListenerA2(OnlineLandeRenStatusAc_ViewBinding onlineLandeRenStatusAc_ViewBinding, OnlineLandeRenStatusAc onlineLandeRenStatusAc) {
        this.activity = onlineLandeRenStatusAc;
    }

    public void doClick(View view) {
        this.activity.click(view);
    }
}
