/*
 * Shows the QR code for an order and re-queries its charge information every twenty seconds
 * through OrderPollCallback. queryOrder records the parameters in both currentParams and
 * lastParams, and retries resend currentParams. The shared handler and retry task let
 * cancelPolling stop the loop.
 */
package app.pay.presenter;

import android.content.Context;
import android.os.Handler;

import app.network.ApiClient;
import app.network.api.RequestParams;
import app.network.error.ApiError;
import app.pay.callback.OrderPollCallback;
import app.pay.callback.PaymentEnv;
import app.pay.callback.PaymentTarget;
import app.pay.view.PaymentView;
import app.util.common.CommonUtils;

/**
 * 二维码的presenter，展示二维码并轮询订单状态
 */
public class QrCodePresenter {
    public PaymentView view;
    public PaymentTarget host;
    public RequestParams currentParams;
    public Handler handler;
    public RequestParams lastParams;
    public Runnable retryTask;

    public QrCodePresenter(Context context, PaymentView view) {
        this.view = view;
        this.host = new PaymentEnv(context, this);
    }

    // 查询订单状态
    public void queryOrder(RequestParams params) {
        // lastParams is what ChargeStatusCallback resends after a failure.
        lastParams = params;
        currentParams = params;
        PaymentEnv env = (PaymentEnv) host;
        CommonUtils.subscribeWithLoading(env.context, false, true, ApiClient.getApiService().callChargeInfoInterface(params), new OrderPollCallback(env));
    }

    // 重试查询
    public void retryQuery() {
        queryOrder(currentParams);
    }

    // 取消轮询
    public void cancelPolling() {
        // handler is set whenever retryTask is, since both places that create the task create the
        // handler first.
        if (retryTask != null) {
            handler.removeCallbacks(retryTask);
        }
    }

    // 查询结果回调处理
    public void onQueryResult(ApiError error) {
        // A null error reschedules just like a success. Code -4000008 shows the error with no
        // retry, and any other code stops polling and closes the screen.
        if (error == null) {
            // 20秒后重新查询一次
            if (handler == null) {
                handler = new Handler();
            }
            if (retryTask == null) {
                retryTask = () -> queryOrder(currentParams);
            }
            handler.postDelayed(retryTask, 20000);
        } else if (error.getCode() != -4000008) {
            cancelPolling();
            view.finish();
        } else {
            view.showError();
        }
    }
}
