/*
 * Reloads account records from the start. It sets the fragment's offset to 0 so later load-more
 * calls count from the first page again, then requests one page of limit records.
 */
package app.order.listener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListForAccountFm;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.network.api.RequestParams;

public class OrderListRefreshListener implements OnRefreshListener {
    private final OrderListForAccountFm fragment;

    public OrderListRefreshListener(OrderListForAccountFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.first = 0;
        RequestParams param_ = new RequestParams();
        param_.put("first", fragment.first);
        param_.put("limit", fragment.limit);
        OrderListForAccountFm.requestOrders(fragment, param_);
    }
}
