/*
 * Binds a loaded account record to the account order detail screen through bindDetail. A failed
 * request changes nothing, so the screen keeps what it showed before.
 */
package app.order.listener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForAccountAc;

import order.model.AccountRecord;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class OrderDetailCallback implements ResultCallback {
    private final OrderDetailForAccountAc activity;

    public OrderDetailCallback(OrderDetailForAccountAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        AccountRecord orderDetail = (AccountRecord) data;
        OrderDetailForAccountAc.bindDetail(activity, orderDetail);
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
