/*
 * Result callback for wallet data. On success it casts the result to PayResultInfo, stores it on
 * the wallet activity, then displays it; failures change nothing.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import app.refund.bean.PayResultInfo;
import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class WalletDataCallback implements ResultCallback {
    public final WalletAc activity;

    public WalletDataCallback(WalletAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        PayResultInfo info = (PayResultInfo) result;
        // Storing first means a later getWalletInfo, as in WalletIdCallback, sees this result.
        WalletAc.setWalletInfo(activity, info);
        WalletAc.showWalletInfo(activity, info);
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
