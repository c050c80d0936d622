/*
 * Button listener for the two-button result dialog. It starts the delayed close and then posts an
 * optional callback to the charge activity's handler, so the callback runs on a later pass of that
 * handler's queue.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.charge.dialog.StartChargeResultAgainDialog;

/**
 * @desc: 关闭对话框, 再把回调投递到界面的处理队列中
 */
public class DismissThenPostClickListener implements View.OnClickListener {
  public final StartChargeResultAgainDialog   dialog;
  public final Runnable                       onDismiss;
  public final ChargeBaseAc chargeActivity;

  public DismissThenPostClickListener(ChargeBaseAc chargeActivity, StartChargeResultAgainDialog dialog, Runnable onDismiss) {
    this.chargeActivity = chargeActivity;
    this.dialog = dialog;
    this.onDismiss = onDismiss;
  }

  @Override
  public void onClick(View view) {
    // The order matters: the close is requested first, and the callback is queued afterward only
    // when it is non-null.
    dialog.dismiss();
    if (onDismiss != null)
      chargeActivity.handler.post(onDismiss);
  }

}
