/*
 * Runnable posted by StartChargeResultAgainDialog.dismiss that closes it through dismissDirect 250
 * ms later.
 */
package app.charge.dialog;

// 延迟关闭充电结果对话框时执行
public class DismissStartChargeRunnable implements Runnable {
  public final StartChargeResultAgainDialog dialog;

  public DismissStartChargeRunnable(StartChargeResultAgainDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.dismissDirect();
  }
}
