/*
 * Handles the reply to a charge order. Success hands the BillPayResult to handlePayState, which
 * picks the screen and closes dialogs. Failure shows the error and closes the setting dialog
 * itself, since handlePayState is not reached.
 */
package app.pay.callback;

import app.charge.model.BillPayResult;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

// 充电下单回调实现
public class OrderCreateCallback implements ResultCallback {

    public final ChargeRequester charger;

    public OrderCreateCallback(ChargeRequester charger) {
        this.charger = charger;
    }

    @Override
    public void onSuccess(Object result) {
        BillPayResult payResult = (BillPayResult) result;
        charger.presenter.handlePayState(payResult);
    }

    @Override
    public void onFailure(ApiError error) {
        charger.presenter.view.showFailure(error);
        charger.presenter.view.dismissSettingDialog();
    }
}
