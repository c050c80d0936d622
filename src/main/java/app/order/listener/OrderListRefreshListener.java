package app.order.listener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListForAccountFm;

import e.l.a.a.a.i_2;
import e.l.a.a.g.d_2;
import app.network.api.RequestParams;

public class OrderListRefreshListener implements d_2 {
    private final OrderListForAccountFm fragment;

    public OrderListRefreshListener(OrderListForAccountFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 refreshlayout) {
        // Refresh resets the offset to 0, so the request asks for the first limit records again.
        fragment.first = 0;
        RequestParams param_ = new RequestParams();
        param_.put("first", fragment.first);
        param_.put("limit", fragment.limit);
        OrderListForAccountFm.requestOrders(fragment, param_);
    }
}
