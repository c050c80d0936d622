/*
 * Confirm callback that opens the charge detail screen from the recharge activity. It passes the
 * bill's QR code, bill pay id and order type, in that order.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletRechargeAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc;

import app.refund.bean.BillPayInfo;
import app.ui.dialog.LoadingHelper.ChargeCallback;

public class RechargeChargeDetailAction implements ChargeCallback {
    public final WalletRechargeAc activity;
    public final BillPayInfo payload;

    public RechargeChargeDetailAction(WalletRechargeAc activity, BillPayInfo payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onConfirm() {
        ChargeDetailAc.start(activity, payload.qrCode, payload.billPayId,payload.orderType);
    }

    /**
     * Cancelling leaves the recharge screen as it is; no navigation or request happens.
     */
    @Override
    public void onCancel() {

    }
}
