/*
 * After a successful refund request, resets the activity's charge order to chargePayWay 0 with no
 * id, redraws the charge view from that order and shows a confirmation prompt. A failed request
 * changes nothing.
 */
package app.charge.listener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.PayResultInfo;
import app.ui.dialog.PromptDialog;

/**
 * 快捷充电退款申请回调
 */
public class RefundSubmitCallback implements ResultCallback<PayResultInfo> {
    public final ChargeBaseAc activity;

    public RefundSubmitCallback(ChargeBaseAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PayResultInfo response) {
        // With chargePayWay at 0, ChargeByScanCallback no longer takes its chargePayWay == 1 path
        // for this order.
        activity.chargeOrder.chargePayWay = 0;
        activity.chargeOrder.id = null;
        activity.refreshChargeView(activity.chargeOrder);
        PromptDialog.showMessage(activity, "已提交快捷充电退款申请，稍后将原路退回。");
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
