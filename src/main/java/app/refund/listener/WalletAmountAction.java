/*
 * Confirm callback on the wallet screen that submits a refund for the payload's amount through the
 * activity's applyRefund. Cancelling does nothing.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import app.refund.bean.BillPayInfo;
import app.ui.dialog.LoadingHelper.ChargeCallback;

public class WalletAmountAction implements ChargeCallback {
    public final WalletAc activity;
    public final BillPayInfo payload;

    public WalletAmountAction(WalletAc activity, BillPayInfo payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onConfirm() {
        WalletAc.applyRefund(activity, payload.amount);
    }

    @Override
    public void onCancel() {

    }
}
