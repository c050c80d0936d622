/*
 * Passes debounced clicks on to OnlineLandeRenStatusAc.click; DebouncingOnClickListener drops
 * further clicks until its posted re-enable runs, so a fast double tap reaches the activity once.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenClickListenerB2 extends DebouncingOnClickListener {
    public final OnlineLandeRenStatusAc activity;

    /**
     * The ViewBinding argument is ignored; only the activity is kept.
     */
    public OnlineLandeRenClickListenerB2(OnlineLandeRenStatusAc_ViewBinding onlineLandeRenStatusAc_ViewBinding, OnlineLandeRenStatusAc onlineLandeRenStatusAc) {
        this.activity = onlineLandeRenStatusAc;
    }

    public void doClick(View view) {
        this.activity.click(view);
    }
}
