/*
 * Confirm callback that requests wallet records using the id of the wallet info stored on the
 * activity. That info must already be set, for example by WalletDataCallback, or reading its id
 * fails.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import app.ui.dialog.LoadingHelper.ChargeCallback;

public class WalletIdCallback implements ChargeCallback {
    public final WalletAc activity;

    public WalletIdCallback(WalletAc activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        WalletAc.requestRecords(activity, WalletAc.getWalletInfo(activity).id);
    }

    @Override
    public void onCancel() {

    }
}
