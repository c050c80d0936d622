/*
 * Requests the next page of account records by moving the fragment's shared offset forward one
 * page and sending it with the page limit.
 */
package app.order.listener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListForAccountFm;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.network.api.RequestParams;

public class OrderListLoadMoreListener implements OnLoadMoreListener {
    private final OrderListForAccountFm fragment;

    public OrderListLoadMoreListener(OrderListForAccountFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The offset moves before the request. For example, first 20 with limit 10 asks for
        // records from 30, and refresh sets it back to 0.
        fragment.first = fragment.first + fragment.limit;
        RequestParams param_ = new RequestParams();
        param_.put("first", fragment.first);
        param_.put("limit", fragment.limit);
        OrderListForAccountFm.requestOrders(fragment, param_);
    }
}
