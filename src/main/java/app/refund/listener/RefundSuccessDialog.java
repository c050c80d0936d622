/*
 * Success callback for a wallet refund request. It shows a wallet-icon prompt saying the refund
 * was accepted and will return to the recharge account within seven working days, then finishes
 * the activity through the dialog's callback.
 */
package app.refund.listener;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import app.network.error.ApiError;
import app.network.api.ResultCallback;
import app.ui.dialog.PromptDialog;

public class RefundSuccessDialog implements ResultCallback<Object> {
    public final WalletAc activity;

    public RefundSuccessDialog(WalletAc walletAc) {
        this.activity = walletAc;
    }

    @Override
    public void onSuccess(Object result) {
        PromptDialog dialog = new PromptDialog(this.activity);
        dialog.setMessage("退款申请成功\n退款将在7个工作日内内退回您的充\n值账户，具体以支付渠道实际退款时间\n为准。");
        dialog.ivIcon.setImageResource(R.mipmap.pop_ico_wallet);
        // The wallet screen finishes only when the dialog invokes this callback, not when show
        // returns.
        dialog.callback = () -> activity.finish();
        dialog.show();
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
