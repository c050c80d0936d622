/*
 * Forwards clicks to the order list screen's click method through butterknife's debouncing base,
 * which ignores rapid repeats.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListAc;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListAc_ViewBinding;

public class OrderListTapListener extends DebouncingOnClickListener {
    private final OrderListAc activity;

    public OrderListTapListener(OrderListAc_ViewBinding binding, OrderListAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
