/*
 * Runnable posted by ChargeDetectDialog.dismiss. It closes the dialog through dismissDirect and
 * only logs failures, such as a window that is already gone.
 */
package app.charge.dialog;

// 延迟关闭检测对话框时执行
public class DismissDetectRunnable implements Runnable {
  public final ChargeDetectDialog dialog;

  public DismissDetectRunnable(ChargeDetectDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {

    try {
      dialog.dismissDirect();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

}
