/*
 * Non-cancelable result dialog with an icon, a description and a cancel text view, all exposed as
 * public fields for callers to fill. dismiss delays the close by 250 ms through
 * CancelDismissRunnable, which calls dismissDirect to run the real Dialog close.
 */
package app.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;

/**
 * @desc: 开启充电结果对话框, 带取消按钮
 */
public class StartChargeCancelDialog extends Dialog {
  public ImageView iconView;
  public TextView  descView, cancelButton;

  public StartChargeCancelDialog(Context context) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new BitmapDrawable());
    setContentView(R.layout.start_charge_result_for_cancel_dialog);
    setCancelable(false);

    iconView = findViewById(R.id.iv_icon);
    descView = findViewById(R.id.tv_desc);
    cancelButton = findViewById(R.id.tv_cancel);
  }

  /**
   * Immediate close used by CancelDismissRunnable. Calling it directly skips the 250 ms delay.
   */
  public void dismissDirect() {
    super.dismiss();
  }

  /**
   * The posted runnable is not wrapped in a try, unlike the detect dialog's, so a failure while
   * closing propagates.
   */
  @Override
  public void dismiss() {

    // 延迟250毫秒后关闭窗口
    iconView.postDelayed(new CancelDismissRunnable(this), 250);

  }
}
