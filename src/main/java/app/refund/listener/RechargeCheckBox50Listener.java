/*
 * Makes the 50 box act as one choice in a single-select group. On a click that turns it on, every
 * box is cleared, this one is re-checked, and the amount is set to "50".
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletRechargeAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;

public class RechargeCheckBox50Listener implements CheckBoxForRecharge.ClickChangedListener {
    public final WalletRechargeAc activity;

    public RechargeCheckBox50Listener(WalletRechargeAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClickChanged(boolean isClicked) {
        // Reports with isClicked false are ignored, so unticking keeps the previous amount.
        if (isClicked) {
            activity.clearChecked();
            activity.cb_recharge_num_50.setChecked(true);
            WalletRechargeAc.setAmount(activity, "50");
        }
    }
}
