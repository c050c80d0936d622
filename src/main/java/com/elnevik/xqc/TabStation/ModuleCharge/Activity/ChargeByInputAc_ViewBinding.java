/*
 * Binds ChargeByInputAc to its inflated layout, in Butter Knife's generated style. The constructor
 * finds the code field and seven clickable views, keeps each view in a field and attaches a
 * listener object built from this binding and the activity. unbind removes those listeners and
 * clears the references.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.clou.ac.R;

import app.charge.listener.ChargeByInputButtonClick;
import app.charge.listener.ChargeByInputCancelClick;
import app.charge.listener.ChargeByInputConfirmClick;
import app.charge.listener.ChargeByInputHelpClick;
import app.charge.listener.ChargeByInputNextClick;
import app.charge.listener.ChargeByInputSubmitClick;
import app.charge.listener.ChargeByInputTextClick;

public class ChargeByInputAc_ViewBinding extends ChargeBaseAc_ViewBinding {
  public ChargeByInputAc target;

  public View viewIbLeft;

  public View viewTvRight;

  public View viewBtScan;

  public View viewBtFlashlight;

  public View viewBtChooseQrCode;

  public View viewIvToSetChargeSetting;

  public View viewBtStartCharge;

  public ChargeByInputAc_ViewBinding(ChargeByInputAc target, View source) {
    // The base binding fills the fields shared with ChargeBaseAc before this class adds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type, and the quoted text
    // names the field in that error.
    target.et_qr_code = Utils.findRequiredViewAsType(source, R.id.et_qr_code, "field 'et_qr_code'", EditText.class);
    View view;
    // Each view is stored so unbind can detach its listener later; the same local variable is
    // reused for all seven.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    viewIbLeft = view;
    view.setOnClickListener(new ChargeByInputButtonClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'click'");
    viewTvRight = view;
    view.setOnClickListener(new ChargeByInputTextClick(this, target));
    view = Utils.findRequiredView(source, R.id.bt_scan, "method 'click'");
    viewBtScan = view;
    view.setOnClickListener(new ChargeByInputSubmitClick(this, target));
    view = Utils.findRequiredView(source, R.id.bt_flashlight, "method 'click'");
    viewBtFlashlight = view;
    view.setOnClickListener(new ChargeByInputNextClick(this, target));
    view = Utils.findRequiredView(source, R.id.bt_choose_qr_code, "method 'click'");
    viewBtChooseQrCode = view;
    view.setOnClickListener(new ChargeByInputConfirmClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_to_set_charge_setting, "method 'click'");
    viewIvToSetChargeSetting = view;
    view.setOnClickListener(new ChargeByInputCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.bt_start_charge, "method 'click'");
    viewBtStartCharge = view;
    view.setOnClickListener(new ChargeByInputHelpClick(this, target));
  }

  @Override
  public void unbind() {
    ChargeByInputAc target = this.target;
    // A second unbind throws, since target is cleared on the first call before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's field drops its reference to the view hierarchy.
    target.et_qr_code = null;

    viewIbLeft.setOnClickListener(null);
    viewIbLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtScan.setOnClickListener(null);
    viewBtScan = null;
    viewBtFlashlight.setOnClickListener(null);
    viewBtFlashlight = null;
    viewBtChooseQrCode.setOnClickListener(null);
    viewBtChooseQrCode = null;
    viewIvToSetChargeSetting.setOnClickListener(null);
    viewIvToSetChargeSetting = null;
    viewBtStartCharge.setOnClickListener(null);
    viewBtStartCharge = null;

    // The base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
