/*
 * Confirm callback that builds a new WalletOrderDetailAction with the same activity and payload
 * and runs its onConfirm. Confirming here therefore does the same bill lookup and opens the same
 * order screen.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import app.refund.bean.BillPayInfo;
import app.ui.dialog.LoadingHelper.ChargeCallback;

public class WalletChargeDetailAction implements ChargeCallback {
    public final WalletAc activity;
    public final BillPayInfo payload;

    public WalletChargeDetailAction(WalletAc activity, BillPayInfo payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onConfirm() {
        new WalletOrderDetailAction(activity, payload).onConfirm();
    }

    @Override
    public void onCancel() {

    }
}
