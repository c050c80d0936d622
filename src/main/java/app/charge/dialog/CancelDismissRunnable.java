/*
 * Runnable posted by StartChargeCancelDialog.dismiss that closes the dialog 250 ms later through
 * dismissDirect.
 */
package app.charge.dialog;

// 延迟关闭取消对话框时执行
public class CancelDismissRunnable implements Runnable {
  public final StartChargeCancelDialog dialog;

  public CancelDismissRunnable(StartChargeCancelDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.dismissDirect();
  }
}
