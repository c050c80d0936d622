/*
 * Confirm callback that turns a bill into an order screen. It fetches the bill pay item by the
 * payload's billPayId through the API service, with CommonUtils handling loading, and on success
 * launches OrderAc with the returned order's billPayNo. Failures are ignored, so nothing opens if
 * the lookup fails.
 */
package app.refund.listener;

import com.elnevik.xqc.main.tabScan.activity.OrderAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import app.network.ApiClient;
import app.network.api.RequestParams;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.BillPayInfo;
import app.ui.dialog.LoadingHelper.ChargeCallback;
import app.util.common.CommonUtils;
import order.model.ChargeOrder;

public class WalletOrderDetailAction implements ChargeCallback {
    public final WalletAc activity;
    public final BillPayInfo payload;

    public WalletOrderDetailAction(WalletAc activity, BillPayInfo payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onConfirm() {
        // OrderAc takes the bill's number, which the order found by its id holds
        CommonUtils.subscribeWithLoading(activity, true, true, ApiClient.getApiService().getBillPayItem(payload.billPayId, new RequestParams()),
                new ResultCallback<ChargeOrder>() {
                    @Override
                    public void onSuccess(ChargeOrder order) {
                        OrderAc.launchAc(activity, order.billPayNo);
                    }

                    @Override
                    public void onFailure(ApiError error) {

                    }
                });
    }

    /**
     * Cancelling does nothing; no request is made.
     */
    @Override
    public void onCancel() {

    }
}
