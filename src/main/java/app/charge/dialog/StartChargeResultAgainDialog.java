/*
 * Non-cancelable result dialog with an icon, a description and two buttons. setLeftButton and
 * setRightButton each attach a label and a click listener. Listeners such as
 * DismissThenPostClickListener and ExitConfirmClickListener call dismiss, which posts a
 * DismissStartChargeRunnable. That runnable closes the dialog 250 ms later through dismissDirect.
 */
package app.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;

/**
 * @desc: 开启充电结果对话框, 带左右两个按钮
 */
public class StartChargeResultAgainDialog extends Dialog {
  public ImageView iconView;
  public TextView  descView, leftButton, rightButton;

  public StartChargeResultAgainDialog(Context context) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new BitmapDrawable());
    setContentView(R.layout.start_charge_result_for_again_dialog);
    setCancelable(false);

    iconView = findViewById(R.id.iv_icon);
    descView = findViewById(R.id.tv_desc);
    leftButton = findViewById(R.id.tv_left);
    rightButton = findViewById(R.id.tv_right);
  }

  /**
   * The real Dialog close, reached from DismissStartChargeRunnable without the delay.
   */
  public void dismissDirect() {
    super.dismiss();
  }

  // 左侧按钮点击监听器, 文本为空时保留原文本
  public void setLeftButton(String text, View.OnClickListener listener) {

    if (!TextUtils.isEmpty(text))
      leftButton.setText(text);

    // Replaces any earlier listener. The dialog does not close on click by itself, so the listener
    // must call dismiss.
    leftButton.setOnClickListener(listener);

  }

  // 右侧按钮点击监听器, 文本为空时保留原文本
  public void setRightButton(String text, View.OnClickListener listener) {

    if (!TextUtils.isEmpty(text))
      rightButton.setText(text);

    // Same rule as the left button: the listener is responsible for closing the dialog.
    rightButton.setOnClickListener(listener);

  }

  /**
   * Taps arriving during the 250 ms window can still reach the buttons, since the dialog stays
   * visible until the runnable fires.
   */
  @Override
  public void dismiss() {

    // 延迟250毫秒后关闭窗口
    iconView.postDelayed(new DismissStartChargeRunnable(this), 250);

  }
}
