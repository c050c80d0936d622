/*
 * Pairs an Android Context with the RequestDispatcher that created it, so the bridge callbacks can
 * reach that dispatcher and its callback.
 */
package app.net.bridge;

import android.content.Context;

import app.net.core.RequestDispatcher;

/**
 * 适配器持有者
 * 保持引用关系
 */
public class BridgeHolder implements BridgeTarget {

    public Context context;
    public RequestDispatcher core;

    public BridgeHolder(Context ctx, RequestDispatcher dispatcher) {
        this.context = ctx;
        this.core = dispatcher;
    }
}
