/*
 * Result callback for the evaluation request; on success it closes the dialog currently stored in
 * the given ChargeOrderAdapter, and on failure it does nothing.
 */
package order.adapter;

import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class DismissCallback implements ResultCallback<Object> {
    public final ChargeOrderAdapter adapter;

    public DismissCallback(ChargeOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object result) {
        adapter.ratingDialog.dismiss();
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
