/*
 * Drives the QR code screen's polling. Each successful status reply is shown, and another query is
 * scheduled twenty seconds later. A failure goes to onQueryResult, which decides between retrying,
 * showing an error and closing.
 */
package app.pay.callback;

import android.os.Handler;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.charge.model.ChargeStatusInfo;

// 订单状态轮询回调实现
public class OrderPollCallback implements ResultCallback {

    public final PaymentEnv env;

    public OrderPollCallback(PaymentEnv env) {
        this.env = env;
    }

    @Override
    public void onSuccess(Object result) {
        ChargeStatusInfo status = (ChargeStatusInfo) result;
        env.presenter.view.showQrCode(status);
        // 20秒后重新查询一次
        if (env.presenter.handler == null) {
            env.presenter.handler = new Handler();
        }
        if (env.presenter.retryTask == null) {
            env.presenter.retryTask = () -> env.presenter.retryQuery();
        }
        env.presenter.handler.postDelayed(env.presenter.retryTask, 20000);
    }

    @Override
    public void onFailure(ApiError error) {
        env.presenter.onQueryResult(error);
    }
}
