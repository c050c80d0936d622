/*
 * Callback pair for a recharge prompt. Confirming sends a new RequestParams through the activity's
 * requester, and cancelling finishes the recharge activity.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletRechargeAc;

import app.network.api.RequestParams;
import app.ui.dialog.LoadingHelper.ChargeCallback;

public class RechargeActions implements ChargeCallback {
    public final WalletRechargeAc activity;

    public RechargeActions(WalletRechargeAc activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        WalletRechargeAc.getRequester(activity).request(new RequestParams());
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
