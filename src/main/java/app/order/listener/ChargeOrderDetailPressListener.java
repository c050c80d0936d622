/*
 * Sends clicks to the charge order detail screen's click method through butterknife's debouncing
 * base, which drops clicks that follow one another too quickly.
 */
package app.order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc_ViewBinding;

public class ChargeOrderDetailPressListener extends DebouncingOnClickListener {
    private final OrderDetailForChargeAc activity;

    public ChargeOrderDetailPressListener(OrderDetailForChargeAc_ViewBinding binding, OrderDetailForChargeAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
