/*
 * Binds OrderListAc's two tab TextViews and gives each its own listener class:
 * OrderListTapListener for consume and OrderListClickListener for recharge, each built with this
 * binding and the activity. It implements Unbinder directly, with no base binding, so unbind
 * clears only these two fields and their listeners.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clou.ac.R;

import app.order.listener.OrderListClickListener;
import app.order.listener.OrderListTapListener;

public class OrderListAc_ViewBinding implements Unbinder {
  private OrderListAc target;

  private View consumeView;

  private View rechargeView;

  public OrderListAc_ViewBinding(OrderListAc target, View source) {
    this.target = target;

    View view;
    // One found view serves as both the field and the click source. castView throws if that view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_consume, "field 'tv_consume' and method 'click'");
    target.tv_consume = Utils.castView(view, R.id.tv_consume, "field 'tv_consume'", TextView.class);
    consumeView = view;
    view.setOnClickListener(new OrderListTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'click'");
    target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new OrderListClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderListAc target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_consume = null;
    target.tv_recharge = null;

    consumeView.setOnClickListener(null);
    consumeView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
