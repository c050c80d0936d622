/*
 * Connects ChargeSettingAc's annotated fields and handlers to the inflated layout. The constructor
 * looks up each required view and stores it on the activity. It attaches text watchers to the
 * three input fields and a click listener to the confirm button. The views and watchers it
 * attaches are kept in this binding's own fields. That lets unbind detach exactly those objects,
 * clear the activity's references, and then let the base binding release its part.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.charge.listener.PowerTextWatcher;
import app.charge.listener.TimeTextWatcher;
import app.charge.listener.MoneyTextWatcher;
import app.charge.listener.ChargeSettingClickListener;

public class ChargeSettingAc_ViewBinding extends BaseAc_ViewBinding {

  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  public ChargeSettingAc target;

  /**
   * Each watched view is kept beside its watcher, because removeTextChangedListener needs the same
   * instance that was added.
   */
  public View powerView;
  public TextWatcher powerWatcher;
  public View timeView;
  public TextWatcher timeWatcher;
  public View moneyView;
  public TextWatcher moneyWatcher;
  public View confirmView;

  public ChargeSettingAc_ViewBinding(ChargeSettingAc target, View source) {
    // The base class handles its own part of the binding first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the layout lacks the
    // id or the view has another type, so a layout change shows up here at bind time.
    target.cb_mode_one_gun = Utils.findRequiredViewAsType(source, R.id.cb_mode_one_gun, "field 'cb_mode_one_gun'", CheckBox.class);
    target.cb_mode_double_gun = Utils.findRequiredViewAsType(source, R.id.cb_mode_double_gun, "field 'cb_mode_double_gun'", CheckBox.class);
    target.cb_charge_setting_none = Utils.findRequiredViewAsType(source, R.id.cb_charge_setting_none, "field 'cb_charge_setting_none'", CheckBox.class);
    target.cb_charge_setting_power = Utils.findRequiredViewAsType(source, R.id.cb_charge_setting_power, "field 'cb_charge_setting_power'", CheckBox.class);
    target.cb_charge_setting_time = Utils.findRequiredViewAsType(source, R.id.cb_charge_setting_time, "field 'cb_charge_setting_time'", CheckBox.class);
    target.cb_charge_setting_money = Utils.findRequiredViewAsType(source, R.id.cb_charge_setting_money, "field 'cb_charge_setting_money'", CheckBox.class);
    target.cb_save_setting = Utils.findRequiredViewAsType(source, R.id.cb_save_setting, "field 'cb_save_setting'", CheckBox.class);
    target.ll_model_one_gun = Utils.findRequiredViewAsType(source, R.id.ll_model_one_gun, "field 'll_model_one_gun'", LinearLayout.class);
    // The edit fields are looked up once as a plain View and then cast, because the same object is
    // stored on the activity and also kept in powerView for later listener removal.
    view = Utils.findRequiredView(source, R.id.et_charge_setting_power, "field 'et_charge_setting_power' and method 'textChangedPower'");
    target.et_charge_setting_power = Utils.castView(view, R.id.et_charge_setting_power, "field 'et_charge_setting_power'", EditText.class);
    powerView = view;
    powerWatcher = new PowerTextWatcher(this,target);
    ((TextView) view).addTextChangedListener(powerWatcher);
    view = Utils.findRequiredView(source, R.id.et_charge_setting_time, "field 'et_charge_setting_time' and method 'textChangedTime'");
    target.et_charge_setting_time = Utils.castView(view, R.id.et_charge_setting_time, "field 'et_charge_setting_time'", EditText.class);
    timeView = view;
    timeWatcher = new TimeTextWatcher(this,target);

    ((TextView) view).addTextChangedListener(timeWatcher);
    view = Utils.findRequiredView(source, R.id.et_charge_setting_money, "field 'et_charge_setting_money' and method 'textChangedMoney'");
    target.et_charge_setting_money = Utils.castView(view, R.id.et_charge_setting_money, "field 'et_charge_setting_money'", EditText.class);
    moneyView = view;
    moneyWatcher = new MoneyTextWatcher(this,target);

    ((TextView) view).addTextChangedListener(moneyWatcher);

    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
    Button button = Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
    confirmView = view;
    // The confirm button gets a ChargeSettingClickListener that holds both this binding and the
    // activity; confirmView keeps the view so unbind can clear that listener.
    view.setOnClickListener(new ChargeSettingClickListener(this,target));
  }

  @Override
  public void unbind() {
    ChargeSettingAc target = this.target;
    // A second call throws IllegalStateException rather than doing nothing, because the first call
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_mode_one_gun = null;
    target.cb_mode_double_gun = null;
    target.cb_charge_setting_none = null;
    target.cb_charge_setting_power = null;
    target.cb_charge_setting_time = null;
    target.cb_charge_setting_money = null;
    target.cb_save_setting = null;
    target.ll_model_one_gun = null;
    target.et_charge_setting_power = null;
    target.et_charge_setting_time = null;
    target.et_charge_setting_money = null;

    ((TextView) powerView).removeTextChangedListener(powerWatcher);
    powerWatcher = null;
    powerView = null;
    ((TextView) timeView).removeTextChangedListener(timeWatcher);
    timeWatcher = null;
    timeView = null;
    ((TextView) moneyView).removeTextChangedListener(moneyWatcher);
    moneyWatcher = null;
    moneyView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    // super.unbind runs last, so the base class releases its views after this class has finished.
    super.unbind();
  }
}
