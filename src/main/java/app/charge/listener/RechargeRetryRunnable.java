/*
 * Retries after a null result, posted by RechargeResultCallback. Each run asks the owner's
 * activity to create the recharge order again with new, empty request parameters.
 */
package app.charge.listener;

import app.network.api.RequestParams;

public class RechargeRetryRunnable implements Runnable {

    public final RechargeResultCallback owner;

    public RechargeRetryRunnable(RechargeResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RequestParams requestParams = new RequestParams();
        this.owner.activity.createRechargeOrder(requestParams);
    }
}
