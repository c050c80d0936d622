/*
 * Success callback for a refund request on the refund screen. It shows a prompt saying the
 * application succeeded and will be handled within five working days.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundAc;

import app.network.error.ApiError;
import app.network.api.ResultCallback;
import app.ui.dialog.PromptDialog;

public class RefundSuccessNotice implements ResultCallback<Object> {
    public final RefundAc activity;

    public RefundSuccessNotice(RefundAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        PromptDialog dialog = new PromptDialog(activity);
        dialog.setMessage("退款申请成功！\n我们将在五个工作日内处理！");
        // Uses closeListener rather than callback, so the refund screen finishes only when the
        // dialog invokes closeListener.
        dialog.closeListener = () -> activity.finish();
        dialog.show();
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
