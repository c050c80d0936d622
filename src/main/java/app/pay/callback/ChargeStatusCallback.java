/*
 * Handles the charge information reply for the QR code screen. Success shows the view's error
 * state. Failure re-queries the order with the presenter's lastParams, which stays null until
 * queryOrder has run once.
 */
package app.pay.callback;

import app.charge.model.BillOrderKey;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

// 充电状态回调实现
public class ChargeStatusCallback implements ResultCallback {

    public final PaymentEnv env;

    public ChargeStatusCallback(PaymentEnv env) {
        this.env = env;
    }

    @Override
    public void onSuccess(Object result) {
        BillOrderKey key = (BillOrderKey) result;
        env.presenter.view.showError();
    }

    @Override
    public void onFailure(ApiError error) {
        // 查询状态失败，重新查询订单
        env.presenter.queryOrder(env.presenter.lastParams);
    }
}
