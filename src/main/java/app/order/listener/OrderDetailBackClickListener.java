/*
 * Finishes the account order detail activity on click, going back to the screen beneath it in the
 * task.
 */
package app.order.listener;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForAccountAc;

public class OrderDetailBackClickListener implements View.OnClickListener {
    private final OrderDetailForAccountAc activity;

    public OrderDetailBackClickListener(OrderDetailForAccountAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
