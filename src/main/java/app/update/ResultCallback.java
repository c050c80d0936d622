/*
 * Passes the result of the charge-order-detail request to UpdateChecker.listener, casting the
 * success value to ChargeOrderDetail. Success is delivered only when a listener is set.
 */
package app.update;

import app.charge.model.ChargeOrderDetail;
import app.network.error.ApiError;

public class ResultCallback implements app.network.api.ResultCallback {
    public final UpdateChecker owner;
    public ResultCallback(UpdateChecker checker) {
        this.owner = checker;
    }

    @Override
    public void onSuccess(Object result) {
        ChargeOrderDetail detail = (ChargeOrderDetail)result;

        if (owner.listener != null) {
            owner.listener.onSuccess(detail);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        owner.listener.onFailure();
    }
}
