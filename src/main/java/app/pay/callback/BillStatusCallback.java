/*
 * Passes a successful amount lookup, cast to AmountInfo, straight to the payment view to open
 * speed charging. Failures are ignored, so the view gets no signal when the request fails.
 */
package app.pay.callback;

import app.charge.model.AmountInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

// 账单状态回调实现
public class BillStatusCallback implements ResultCallback {

    public final ChargeRequester charger;

    public BillStatusCallback(ChargeRequester charger) {
        this.charger = charger;
    }

    @Override
    public void onSuccess(Object result) {
        AmountInfo amount = (AmountInfo) result;
        charger.presenter.view.startSpeedCharge(amount);
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
