/*
 * Binds WalletRechargeAc's two amount check boxes, the amount field and the payment list. List
 * item clicks go to a RechargeItemClickListener and the bt_recharge button goes to a
 * RechargeClickListener, both built with this binding and the activity. unbind clears the four
 * fields and the button listener, then calls BaseAc_ViewBinding.unbind.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;

import app.refund.listener.RechargeClickListener;
import app.refund.listener.RechargeItemClickListener;

public class WalletRechargeAc_ViewBinding extends BaseAc_ViewBinding {
  private WalletRechargeAc target;

  private View rechargeView;

  public WalletRechargeAc_ViewBinding(WalletRechargeAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both check boxes must be CheckBoxForRecharge views in the layout, or the lookup throws.
    target.cb_recharge_num_50 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_50, "field 'cb_recharge_num_50'", CheckBoxForRecharge.class);
    target.cb_recharge_num_100 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_100, "field 'cb_recharge_num_100'", CheckBoxForRecharge.class);
    target.et_recharge_num = Utils.findRequiredViewAsType(source, R.id.et_recharge_num, "field 'et_recharge_num'", EditText.class);
    target.lv_pay_type = Utils.findRequiredViewAsType(source, R.id.lv_pay_type, "field 'lv_pay_type'", ListView.class);
    target.lv_pay_type.setOnItemClickListener(new RechargeItemClickListener(this, target));
    // bt_recharge has no field on the activity. Only its view is kept here, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'click'");
    rechargeView = view;
    view.setOnClickListener(new RechargeClickListener(this, target));
  }

  @Override
  public void unbind() {
    WalletRechargeAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_recharge_num_50 = null;
    target.cb_recharge_num_100 = null;
    target.et_recharge_num = null;
    target.lv_pay_type = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;

    super.unbind();
  }
}
