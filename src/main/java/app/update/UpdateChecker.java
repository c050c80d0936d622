/*
 * Requests charge order details and reports them to a Listener that the constructor takes from the
 * Context itself. Polling goes through the public handler and pollTask fields, which PollTask
 * reads to repeat request every minute. stop removes pending posts and nulls both fields so the
 * loop ends.
 */
package app.update;

import android.content.Context;
import android.os.Handler;

import app.charge.model.ChargeOrderDetail;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.network.api.RequestParams;

import app.util.common.CommonUtils;

public class UpdateChecker {
    public Context context;
    public UpdateChecker.Listener listener;
    public Handler handler;
    public Runnable pollTask;
    public interface Listener {
        void onSuccess(ChargeOrderDetail detail);
        void onFailure();
    }

    public UpdateChecker(Context context) {
        this.context = context;
        // The context must implement UpdateChecker.Listener, otherwise construction throws
        // ClassCastException.
        listener = (UpdateChecker.Listener)context;
    }

    public void stop() {
        // Exceptions here, such as from a handler that was never set, are printed and the fields
        // are still cleared.
        try {
            this.handler.removeCallbacks(this.pollTask);
            this.handler.removeMessages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.handler = null;
        this.pollTask = null;
    }

    public void request() {
        RequestParams params = new RequestParams();
        ApiService client = ApiClient.getApiService();
        // No context is passed, and the outcome reaches listener through ResultCallback.
        CommonUtils.subscribeWithLoading(null, false, false, client.callChargeOrderDetailInterface(params), new ResultCallback(this));
    }

}
