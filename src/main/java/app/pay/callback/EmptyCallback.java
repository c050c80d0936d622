/*
 * Discards the reply of a request whose outcome is not needed. The constructor ignores its
 * argument and keeps no state.
 */
package app.pay.callback;

import app.charge.model.BillOrderKey;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

// 空操作回调实现
public class EmptyCallback implements ResultCallback {

    public EmptyCallback(ChargeRequester charger) {
    }

    @Override
    public void onSuccess(Object result) {
        BillOrderKey key = (BillOrderKey) result;
        // 空操作
    }

    @Override
    public void onFailure(ApiError error) {
        // 空操作
    }
}
