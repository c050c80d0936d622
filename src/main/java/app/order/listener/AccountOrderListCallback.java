/*
 * Hands loaded account records to the fragment and ends the loading state with the page's size. It
 * then shows either the empty placeholder or the list. A failure ends loading with a count of 0.
 */
package app.order.listener;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListForAccountFm;

import order.model.AccountRecordItem;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

import java.util.ArrayList;

public class AccountOrderListCallback implements ResultCallback {
    private final OrderListForAccountFm fragment;

    public AccountOrderListCallback(OrderListForAccountFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        ArrayList<AccountRecordItem> list = (ArrayList<AccountRecordItem>) data;
        OrderListForAccountFm.showOrders(fragment, list);
        OrderListForAccountFm.finishLoading(fragment, list.size());
        // This runs after showOrders, so it sees the adapter's data including this page, not the
        // page by itself.
        if (fragment.adapter.getData() == null || fragment.adapter.getData().size() == 0) {
            fragment.include_empty.setVisibility(View.VISIBLE);
            fragment.rv_account_order_list.setVisibility(View.GONE);
        } else {
            fragment.include_empty.setVisibility(View.GONE);
            fragment.rv_account_order_list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        OrderListForAccountFm.finishLoading(fragment, 0);
    }
}
