/*
 * Receives ChargeOrder data from SuccessBridge and a finish signal from FailureBridge.
 */
package app.net.callback;

import order.model.ChargeOrder;

/**
 * 订单数据回调接口
 */
public interface OrderDataCallback {
    void onData(ChargeOrder order);
    void onFinish();
}
