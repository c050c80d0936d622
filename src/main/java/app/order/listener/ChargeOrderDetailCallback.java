/*
 * Copies the member's account and voucher amounts onto the charge order detail screen and
 * refreshes it. On failure the view is refreshed with the amounts it already held.
 */
package app.order.listener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc;

import app.model.info.MemberInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class ChargeOrderDetailCallback implements ResultCallback {
    private final OrderDetailForChargeAc activity;

    public ChargeOrderDetailCallback(OrderDetailForChargeAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        MemberInfo result = (MemberInfo) data;
        // Both amounts are stored before updateView so that it reads the new values.
        activity.acctAmount = result.acctAmount;
        activity.voucherAmount = result.voucherAmount;
        OrderDetailForChargeAc.updateView(activity);
    }

    @Override
    public void onFailure(ApiError error) {
        OrderDetailForChargeAc.updateView(activity);
    }
}
