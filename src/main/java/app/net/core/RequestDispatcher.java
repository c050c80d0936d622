/*
 * Owns the OrderDataCallback that the bridge callbacks reach through BridgeHolder, and takes their
 * ApiErrors through handleError and handleResult.
 */
package app.net.core;

import android.content.Context;

import app.net.bridge.BridgeHolder;
import app.net.bridge.BridgeTarget;
import app.net.callback.OrderDataCallback;
import app.network.error.ApiError;

/**
 * 网络请求核心处理器
 */
public class RequestDispatcher {

    public BridgeTarget bridge;
    public OrderDataCallback callback;

    public RequestDispatcher(Context ctx, OrderDataCallback cb) {
        // The holder points back at this dispatcher, and the bridges read callback only when a
        // result arrives, so callback must be non-null by then.
        this.bridge = new BridgeHolder(ctx, this);
        this.callback = cb;
    }

    /**
     * 处理网络错误
     */
    public void handleError(ApiError error) {
    }

    /**
     * 处理网络结果
     */
    public void handleResult(ApiError error) {
    }
}
