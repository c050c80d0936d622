package app.order.listener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListForAccountFm;

import e.l.a.a.a.i_2;
import e.l.a.a.g.b_2;
import app.network.api.RequestParams;

public class OrderListLoadMoreListener implements b_2 {
    private final OrderListForAccountFm fragment;

    public OrderListLoadMoreListener(OrderListForAccountFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 refreshlayout) {
        // The offset advances one page before the request, e.g. first 20 with limit 20 becomes 40,
        // even if the request then fails.
        fragment.first = fragment.first + fragment.limit;
        RequestParams param_ = new RequestParams();
        param_.put("first", fragment.first);
        param_.put("limit", fragment.limit);
        OrderListForAccountFm.requestOrders(fragment, param_);
    }
}
