/*
 * Holds the context and payment presenter that the callbacks of PaymentPresenter's requests reach
 * through. It can also place a charge order whose reply goes to OrderCreateCallback.
 */
package app.pay.callback;

import android.content.Context;

import app.charge.model.ChargeOrderParam;
import app.network.ApiClient;
import app.pay.presenter.PaymentPresenter;
import app.util.common.CommonUtils;

// 充电请求发起类
public class ChargeRequester implements ChargeHost {

    public PaymentPresenter presenter;
    public Context context;

    public ChargeRequester(Context ctx, PaymentPresenter p) {
        presenter = p;
        context = ctx;
    }

    public void submitCharge(ChargeOrderParam params) {
        // The charge type is cleared before sending, so this path always submits the order with
        // chargeType null.
        params.chargeType = null;
        CommonUtils.subscribeWithLoading(context, false, false, ApiClient.getApiService().startCharge(params), new OrderCreateCallback(this));
    }
}
