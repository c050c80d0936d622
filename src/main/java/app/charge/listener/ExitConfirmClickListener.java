/*
 * Button listener that opens the speed-charge recharge screen from the given activity and then
 * requests the delayed close of the result dialog. The charge activity argument is not stored.
 */
package app.charge.listener;

import android.app.Activity;
import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.RechargeForSpeedChargeAc;

import app.charge.dialog.StartChargeResultAgainDialog;

/**
 * @desc: 打开{@link RechargeForSpeedChargeAc}并关闭对话框
 */
public class ExitConfirmClickListener implements View.OnClickListener {
  public final StartChargeResultAgainDialog   dialog;
  public final Activity                       activity;

  public ExitConfirmClickListener(ChargeBaseAc chargeActivity, Activity activity, StartChargeResultAgainDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {

    // Launches the next screen before dismissing, so the dialog is closed after navigation has
    // begun.
    RechargeForSpeedChargeAc.start2(activity);
    dialog.dismiss();

  }
}
