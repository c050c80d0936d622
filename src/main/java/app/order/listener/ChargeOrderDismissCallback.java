/*
 * Closes the charge order detail screen's dialog when its request finishes. On success it first
 * posts an EventMessage built with 6 through d_2.a().a() and then dismisses; on failure it only
 * dismisses.
 */
package app.order.listener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc;

import app.model.EventMessage;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

import n.a.a.d_2;

public class ChargeOrderDismissCallback implements ResultCallback<Object> {
    private final OrderDetailForChargeAc activity;

    public ChargeOrderDismissCallback(OrderDetailForChargeAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        d_2.a().a(new EventMessage(6));
        activity.dialog.dismiss();
    }

    @Override
    public void onFailure(ApiError error) {
        activity.dialog.dismiss();
    }
}
