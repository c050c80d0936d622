/*
 * Binds InvoiceListAc's views by id into its public fields and gives the back, select-all and next
 * views their own click listeners, then releases them in unbind(). Lookups are required, so a
 * layout missing any id makes the constructor throw. Each clickable view is also saved here so
 * unbind() can detach its listener after target's fields are cleared. A second unbind() throws
 * because target is nulled first.
 */
package com.elnevik.xqc.TabMy._invoice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.invoice.adapter.InvoiceListCancelClickListener;
import app.invoice.adapter.InvoiceListClickListener;
import app.invoice.adapter.InvoiceListSubmitClickListener;

public class InvoiceListAc_ViewBinding extends BaseAc_ViewBinding {
  public InvoiceListAc target;

  public View ibLeftView;

  public View ivAllView;

  public View btNextView;

  public InvoiceListAc_ViewBinding(final InvoiceListAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each of the three clickable views is found as a plain View, cast-checked, stored for
    // unbind(), and given its own listener.
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'click'");
    target.ib_left = Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    ibLeftView = view;
    view.setOnClickListener(new InvoiceListClickListener(this, target));
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.ptr_invoice = Utils.findRequiredViewAsType(source, R.id.ptr_invoice, "field 'ptr_invoice'", SmartRefreshLayout.class);
    target.lv_invoice = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'lv_invoice'", MyListViewForEmptyAndNoMore.class);
    target.tv_num_desc = Utils.findRequiredViewAsType(source, R.id.tv_num_desc, "field 'tv_num_desc'", TextView.class);
    target.tv_checked_sum = Utils.findRequiredViewAsType(source, R.id.tv_checked_sum, "field 'tv_checked_sum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'iv_all' and method 'click'");
    target.iv_all = Utils.castView(view, R.id.iv_all, "field 'iv_all'", ImageView.class);
    ivAllView = view;
    view.setOnClickListener(new InvoiceListCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'click'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    btNextView = view;
    view.setOnClickListener(new InvoiceListSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    InvoiceListAc target = this.target;
    // This check guards against a second unbind(), because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_left = null;
    target.tv_center = null;
    target.ptr_invoice = null;
    target.lv_invoice = null;
    target.tv_num_desc = null;
    target.tv_checked_sum = null;
    target.iv_all = null;
    target.bt_next = null;

    // Listener removal uses the saved views, which stay valid after target's fields are nulled.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;
    ivAllView.setOnClickListener(null);
    ivAllView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;

    // The base binding is released last.
    super.unbind();
  }
}
