/*
 * Binds InvoiceDemandAc's views by id into its public fields, wires the back and confirm views to
 * click listeners, and undoes all of it in unbind(). Every lookup is required, so Butterknife
 * throws, naming the field from the description string, when an id is not found in source.
 * unbind() clears target first, so a second call throws. The two clickable views are kept in their
 * own fields so their listeners can be detached later.
 */
package com.elnevik.xqc.TabMy._invoice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.invoice.adapter.InvoiceDemandClickListener;
import app.invoice.adapter.InvoiceDemandTapListener;

public class InvoiceDemandAc_ViewBinding extends BaseAc_ViewBinding {
  public InvoiceDemandAc target;

  /**
   * Kept only so unbind() can detach the listeners set on these views.
   */
  public View ibLeftView;

  public View btOkView;

  public InvoiceDemandAc_ViewBinding(final InvoiceDemandAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ib_left is fetched as a plain View because it serves both as a field and as a click target;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'onClick'");
    target.ib_left = Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    ibLeftView = view;
    view.setOnClickListener(new InvoiceDemandClickListener(this, target));
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_no = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'et_no'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    target.et_bank_no = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'et_bank_no'", EditText.class);
    target.et_receive_address = Utils.findRequiredViewAsType(source, R.id.et_receive_address, "field 'et_receive_address'", EditText.class);
    target.et_receiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'et_receiver'", EditText.class);
    target.et_receive_phone = Utils.findRequiredViewAsType(source, R.id.et_receive_phone, "field 'et_receive_phone'", EditText.class);
    target.et_receive_mail = Utils.findRequiredViewAsType(source, R.id.et_receive_mail, "field 'et_receive_mail'", EditText.class);
    target.ck_add_invoice = Utils.findRequiredViewAsType(source, R.id.ck_add_invoice, "field 'ck_add_invoice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onClick'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
    btOkView = view;
    view.setOnClickListener(new InvoiceDemandTapListener(this, target));
    target.ll_add_invoice = Utils.findRequiredViewAsType(source, R.id.ll_add_invoice, "field 'll_add_invoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceDemandAc target = this.target;
    // Nulling target before clearing the fields makes any later unbind() call fail fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_left = null;
    target.tv_center = null;
    target.et_title = null;
    target.et_no = null;
    target.et_address = null;
    target.et_phone = null;
    target.et_bank_name = null;
    target.et_bank_no = null;
    target.et_receive_address = null;
    target.et_receiver = null;
    target.et_receive_phone = null;
    target.et_receive_mail = null;
    target.ck_add_invoice = null;
    target.bt_ok = null;
    target.ll_add_invoice = null;

    // Listeners are removed after target's fields are cleared; the saved view references still
    // reach the views because they do not go through target.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;

    // The base binding is released last, after this class has cleared its own bindings.
    super.unbind();
  }
}
