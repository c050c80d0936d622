/*
 * Click listener for RefundNewAc that passes debounced clicks to the activity's click method.
 * Quick repeated taps are filtered out by the butterknife base class.
 */
package app.refund.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundNewAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundNewAc_ViewBinding;

public class RefundNewClickListenerA extends DebouncingOnClickListener {
    public final RefundNewAc activity;

    public RefundNewClickListenerA(RefundNewAc_ViewBinding refundNewAc_viewBinding, RefundNewAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view itself lets RefundNewAc.click choose its action from the view's
        // identity.
        activity.click(view);
    }
}
