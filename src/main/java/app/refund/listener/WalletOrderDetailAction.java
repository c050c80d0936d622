package app.refund.listener;

import com.elnevik.xqc.main.tabScan.activity.OrderAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import app.refund.bean.BillPayInfo;
import app.ui.dialog.LoadingHelper.ChargeCallback;

public class WalletOrderDetailAction implements ChargeCallback {
    public final WalletAc activity;
    public final BillPayInfo payload;

    public WalletOrderDetailAction(WalletAc activity, BillPayInfo payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onConfirm() {
        OrderAc.launchAc(activity, payload.billPayId + "");
    }

    @Override
    public void onCancel() {

    }
}
