/*
 * Click handler for the cancel dialog. It starts the delayed close and then queues an optional
 * callback on the charge activity's handler, so the callback runs after this click returns rather
 * than inside it.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.charge.dialog.StartChargeCancelDialog;

/**
 * @desc: 关闭取消对话框, 再把回调投递到界面的处理队列中
 */
public class CancelChargeClickListener2 implements View.OnClickListener {
  public final StartChargeCancelDialog    dialog;
  public final Runnable                        onDismiss;
  public final ChargeBaseAc                    chargeActivity;

  public CancelChargeClickListener2(ChargeBaseAc chargeActivity, StartChargeCancelDialog dialog, Runnable onDismiss) {
    this.chargeActivity = chargeActivity;
    this.dialog = dialog;
    this.onDismiss = onDismiss;
  }

  @Override
  public void onClick(View v) {

    // Only schedules the close. The dialog is still visible when onDismiss is posted.
    dialog.dismiss();
    if (onDismiss != null)
      chargeActivity.handler.post(onDismiss);

  }

}
