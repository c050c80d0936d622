/*
 * ButterKnife debounced click listener that forwards each accepted click on the recharge screen to
 * the activity's click method. The view binding argument is accepted but not kept.
 */
package app.refund.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletRechargeAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletRechargeAc_ViewBinding;

public class RechargeClickListener extends DebouncingOnClickListener {
    public final WalletRechargeAc activity;

    public RechargeClickListener(WalletRechargeAc_ViewBinding viewBinging, WalletRechargeAc demoAc) {
        this.activity = demoAc;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
