/*
 * Loading-dialog callback bound to a charge activity. A confirm makes the activity reload its
 * charge information, and a cancel is ignored.
 */
package app.charge.listener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.ui.dialog.LoadingHelper;

/**
 * @desc: 确认时让充电界面重新加载充电信息, 取消时不做处理
 */
public class ChargeBaseCallback implements LoadingHelper.ChargeCallback {
  public final ChargeBaseAc                    chargeActivity;
  
  public ChargeBaseCallback(ChargeBaseAc chargeActivity) {
    this.chargeActivity = chargeActivity;
  }

  @Override
  public void onConfirm() {
    // Runs whenever confirm fires, with no checks on the activity's state.
    chargeActivity.loadChargeInfo();
  }

  @Override
  public void onCancel() {}

}
