/*
 * Turns the unpaid order lookup into a screen. A null result means there is no unpaid bill, and a
 * failed request is shown the same way. Otherwise the view shows the pay status for the returned
 * billPayId and orderType.
 */
package app.pay.callback;

import app.charge.model.PayStateInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

// 支付结果回调实现
public class PayResultCallback implements ResultCallback {

    public final ChargeRequester charger;

    public PayResultCallback(ChargeRequester charger) {
        this.charger = charger;
    }

    @Override
    public void onSuccess(Object result) {
        PayStateInfo info = (PayStateInfo) result;
        if (info == null) {
            charger.presenter.view.showNoBill();
        } else {
            charger.presenter.view.showPayStatus(info.billPayId, info.orderType);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        charger.presenter.view.showNoBill();
    }
}
