/*
 * Result callback on the wallet screen. On success it shows a prompt dialog with the refund icon,
 * then asks the activity to refresh its wallet data; failures are ignored.
 */
package app.refund.listener;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import app.refund.bean.PayResultInfo;
import app.network.error.ApiError;
import app.network.api.ResultCallback;
import app.ui.dialog.PromptDialog;

public class RefundDialogCallback implements ResultCallback {
    public final WalletAc activity;

    public RefundDialogCallback(WalletAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws if the result is not a PayResultInfo, which happens before any dialog
        // appears.
        PayResultInfo info = (PayResultInfo) result;

        PromptDialog dialog = new PromptDialog(activity);
        dialog.setMessage("");
        dialog.ivIcon.setImageResource(R.mipmap.pop_ico_refund);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();

        // The refresh runs right after show and does not wait for the dialog to close.
        WalletAc.refreshWallet(activity);
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
