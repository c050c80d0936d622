/*
 * Shows a loaded page of charge orders in the fragment and then ends loading with the number of
 * orders in that page. A failure passes 0 to finishLoading.
 */
package app.order.listener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListForChargeFm;

import order.model.OrderList;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class ChargeOrderListCallback implements ResultCallback {
    private final OrderListForChargeFm fragment;

    public ChargeOrderListCallback(OrderListForChargeFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        OrderList result = (OrderList) data;
        OrderListForChargeFm.showOrders(fragment, result);
        // showOrders runs first so that the list is updated before loading ends.
        OrderListForChargeFm.finishLoading(fragment, result.orders.size());
    }

    @Override
    public void onFailure(ApiError error) {
        OrderListForChargeFm.finishLoading(fragment, 0);
    }
}
