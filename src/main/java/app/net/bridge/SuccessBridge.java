/*
 * Result callback that casts successful data to ChargeOrder and passes it to the dispatcher's
 * OrderDataCallback.onData, sending errors to handleError instead.
 */
package app.net.bridge;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import order.model.ChargeOrder;

/**
 * 将订单数据转交给核心处理器的回调
 */
public class SuccessBridge implements ResultCallback {

    public final BridgeHolder holder;

    public SuccessBridge(BridgeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        // A payload of any other type throws ClassCastException here, while null passes through as
        // a null order.
        ChargeOrder order = (ChargeOrder) data;
        holder.core.callback.onData(order);
    }

    @Override
    public void onFailure(ApiError error) {
        holder.core.handleError(error);
    }
}
