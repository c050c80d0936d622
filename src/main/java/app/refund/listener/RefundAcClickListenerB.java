/*
 * Sends clicks to RefundAc.click after the butterknife debouncer lets them through. Rapid repeat
 * taps are dropped before doClick runs.
 */
package app.refund.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundAc_ViewBinding;

public class RefundAcClickListenerB extends DebouncingOnClickListener {
    public final RefundAc activity;

    public RefundAcClickListenerB(RefundAc_ViewBinding viewBinding, RefundAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same activity method handles every listener of this kind, telling views apart by the
        // view passed in.
        activity.click(view);
    }
}
