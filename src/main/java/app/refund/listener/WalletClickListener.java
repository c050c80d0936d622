/*
 * ButterKnife debounced listener that forwards each accepted click on the wallet screen to the
 * activity's click method. The view binding argument is not kept.
 */
package app.refund.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc_ViewBinding;

public class WalletClickListener extends DebouncingOnClickListener {
    public final WalletAc activity;

    public WalletClickListener(WalletAc_ViewBinding viewBinging, WalletAc demoAc) {
        this.activity = demoAc;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
