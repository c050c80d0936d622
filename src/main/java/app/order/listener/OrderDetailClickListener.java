/*
 * Debounced click handler for the account order detail screen: each accepted click goes to its
 * click method, and rapid repeat clicks are dropped by butterknife's base class.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForAccountAc;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForAccountAc_ViewBinding;

public class OrderDetailClickListener extends DebouncingOnClickListener {
    private final OrderDetailForAccountAc activity;

    public OrderDetailClickListener(OrderDetailForAccountAc_ViewBinding binding, OrderDetailForAccountAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
