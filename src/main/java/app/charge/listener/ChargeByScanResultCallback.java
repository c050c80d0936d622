package app.charge.listener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByScanAc;
import com.elnevik.xqc.XqcApp;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.PayResultInfo;

/**
 * 更新账户金额的回调
 */
public class ChargeByScanResultCallback implements ResultCallback<PayResultInfo> {

    public final ChargeByScanAc activity;

    public ChargeByScanResultCallback(ChargeByScanAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PayResultInfo response) {
        ChargeByScanAc.dismissProgress(activity);
        // The amounts go into static application fields, so any screen reading XqcApp sees
        // them. The progress indicator is dismissed first.
        XqcApp.acctAmount = response.acctAmount;
        XqcApp.voucherAmount = response.voucherAmount;
        Double agilityAmount = response.agilityAmount;
    }

    @Override
    public void onFailure(ApiError error) {
        ChargeByScanAc.dismissProgress(activity);
    }

}
