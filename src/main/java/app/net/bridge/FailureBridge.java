/*
 * Result callback that signals onFinish on the dispatcher's OrderDataCallback when a request
 * succeeds, and hands any ApiError to the dispatcher's handleResult.
 */
package app.net.bridge;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

/**
 * 成功时通知结束、失败时转交核心处理器的回调
 */
public class FailureBridge implements ResultCallback<Object> {

    public final BridgeHolder holder;

    public FailureBridge(BridgeHolder holder) {
        this.holder = holder;
    }

    /**
     * The data argument is never read.
     */
    @Override
    public void onSuccess(Object data) {
        // 成功时调用回调的 onFinish
        holder.core.callback.onFinish();
    }

    @Override
    public void onFailure(ApiError error) {
        holder.core.handleResult(error);
    }
}
