/*
 * Wires RechargeForSpeedChargeAc to its layout. The constructor finds each required view and
 * stores the four amount options and the two check-mark images on the activity. It attaches a
 * separate click-listener class to each of the four amount options, the two payment-type labels,
 * the start button and the title's right-hand text. Every view that receives a listener is also
 * kept in a field of this binding. unbind can then detach that listener after clearing the
 * activity's fields and before handing over to the base binding.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;

import app.charge.listener.RechargeNumClickListenerOne;
import app.charge.listener.RechargeNumClickListenerTwo;
import app.charge.listener.RechargeNumClickListenerThree;
import app.charge.listener.RechargeNumClickListenerFour;
import app.charge.listener.RechargeTypeClickListenerOne;
import app.charge.listener.RechargeTypeClickListenerTwo;
import app.charge.listener.StartChargeClickListener;
import app.charge.listener.StartChargeTapListener;

public class RechargeForSpeedChargeAc_ViewBinding extends BaseAc_ViewBinding {

  /**
   * Set to null by unbind, which then refuses a second call.
   */
  public RechargeForSpeedChargeAc target;

  /**
   * Held for unbind; the payment labels, the start button and tv_right are not stored on the
   * activity, so these fields are this class's only references to them.
   */
  public View recharge20View;
  public View recharge50View;
  public View recharge100View;
  public View recharge150View;
  public View wechatTypeView;
  public View aliTypeView;
  public View startChargeView;
  public View rightView;

  public RechargeForSpeedChargeAc_ViewBinding(RechargeForSpeedChargeAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the method for the error raised when the view is
    // missing; the view is cast afterwards because it serves both as a field value and as a
    // listener host.
    view = Utils.findRequiredView(source, R.id.tv_recharge_20, "field 'tv_recharge_20' and method 'clickRechargeNum'");
    target.tv_recharge_20 = Utils.castView(view, R.id.tv_recharge_20, "field 'tv_recharge_20'", CheckBoxForRecharge.class);
    recharge20View = view;
    // Each amount option has its own listener class, and each listener receives this binding and
    // the activity.
    view.setOnClickListener(new RechargeNumClickListenerOne(this,target));
    view = Utils.findRequiredView(source, R.id.tv_recharge_50, "field 'tv_recharge_50' and method 'clickRechargeNum'");
    target.tv_recharge_50 = Utils.castView(view, R.id.tv_recharge_50, "field 'tv_recharge_50'", CheckBoxForRecharge.class);
    recharge50View = view;
    view.setOnClickListener(new RechargeNumClickListenerTwo(this,target));
    view = Utils.findRequiredView(source, R.id.tv_recharge_100, "field 'tv_recharge_100' and method 'clickRechargeNum'");
    target.tv_recharge_100 = Utils.castView(view, R.id.tv_recharge_100, "field 'tv_recharge_100'", CheckBoxForRecharge.class);
    recharge100View = view;
    view.setOnClickListener(new RechargeNumClickListenerThree(this,target));
    view = Utils.findRequiredView(source, R.id.tv_recharge_150, "field 'tv_recharge_150' and method 'clickRechargeNum'");
    target.tv_recharge_150 = Utils.castView(view, R.id.tv_recharge_150, "field 'tv_recharge_150'", CheckBoxForRecharge.class);
    recharge150View = view;
    view.setOnClickListener(new RechargeNumClickListenerFour(this,target));
    view = Utils.findRequiredView(source, R.id.tv_pay_type_wechat, "field 'tv_pay_type_wechat' and method 'clickRechargeType'");
    TextView payTypeWechat = Utils.castView(view, R.id.tv_pay_type_wechat, "field 'tv_pay_type_wechat'", TextView.class);
    wechatTypeView = view;
    view.setOnClickListener(new RechargeTypeClickListenerOne(this,target));
    view = Utils.findRequiredView(source, R.id.tv_pay_type_ali, "field 'tv_pay_type_ali' and method 'clickRechargeType'");
    TextView payTypeAli = Utils.castView(view, R.id.tv_pay_type_ali, "field 'tv_pay_type_ali'", TextView.class);
    aliTypeView = view;
    view.setOnClickListener(new RechargeTypeClickListenerTwo(this,target));
    // The check marks get no listener; the activity only reads their visibility and shows or hides
    // them.
    target.iv_check_wechat = Utils.findRequiredViewAsType(source, R.id.iv_check_wechat, "field 'iv_check_wechat'", ImageView.class);
    target.iv_check_alipay = Utils.findRequiredViewAsType(source, R.id.iv_check_alipay, "field 'iv_check_alipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_start_charge, "field 'bt_start_charge' and method 'bt_start_charge'");
    Button startCharge = Utils.castView(view, R.id.bt_start_charge, "field 'bt_start_charge'", Button.class);
    startChargeView = view;
    view.setOnClickListener(new StartChargeClickListener(this,target));
    // tv_right is looked up only for its click listener, so nothing is cast or stored on the
    // activity for it.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'bt_start_charge'");
    rightView = view;
    view.setOnClickListener(new StartChargeTapListener(this,target));
  }

  @Override
  public void unbind() {
    RechargeForSpeedChargeAc target = this.target;
    // A repeated unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recharge_20 = null;
    target.tv_recharge_50 = null;
    target.tv_recharge_100 = null;
    target.tv_recharge_150 = null;
    target.iv_check_wechat = null;
    target.iv_check_alipay = null;

    // Listeners are cleared on the views this binding kept, which still works after the activity's
    // fields were set to null above.
    recharge20View.setOnClickListener(null);
    recharge20View = null;
    recharge50View.setOnClickListener(null);
    recharge50View = null;
    recharge100View.setOnClickListener(null);
    recharge100View = null;
    recharge150View.setOnClickListener(null);
    recharge150View = null;
    wechatTypeView.setOnClickListener(null);
    wechatTypeView = null;
    aliTypeView.setOnClickListener(null);
    aliTypeView = null;
    startChargeView.setOnClickListener(null);
    startChargeView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    // The base binding is released last, after this class has removed everything it attached.
    super.unbind();
  }
}
