/*
 * Loading dialog for charge detection that plays a frame animation from construction onward and
 * can rotate prompt texts every 3 s. dismiss does not close at once. It posts a
 * DismissDetectRunnable 250 ms later, which calls back into dismissDirect to run the real Dialog
 * close.
 */
package app.charge.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;

import java.util.ArrayList;

/**
 * @desc: 充电检测加载框
 */
public class ChargeDetectDialog extends Dialog {
  public ImageView iconView;
  public TextView  promptView;
  public int textIndex = 0;
  
  public ChargeDetectDialog(Context context) {
    super(context);
    // The context must be an Activity, or this cast throws ClassCastException during construction.
    Activity activity = (Activity)context;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new BitmapDrawable());
    setContentView(R.layout.charge_detect_dialog);
    setCancelable(false);

    iconView = findViewById(R.id.iv_icon);
    promptView = findViewById(R.id.tv_prompt);

    // 显示加载动画
    iconView.setImageResource(R.drawable.anim_charge_detect_view);
    // The animation starts as soon as the dialog is built, before it is shown.
    AnimationDrawable animation = (AnimationDrawable)iconView.getDrawable();
    animation.start();

  }

  /**
   * Bypasses the delayed override. DismissDetectRunnable uses it to perform the actual close.
   */
  public void dismissDirect() {
    super.dismiss();
  }

  // 启动提示语切换功能
  public void cycleTexts(final ArrayList<String> texts) {

    // Reads index 0 on the first call, so an empty list throws here.
    promptView.setText(texts.get(textIndex));

    promptView.postDelayed(() -> {

      textIndex++;
      // Wraps back to the first text after the last one.
      if (textIndex == texts.size())
        textIndex = 0;

      cycleTexts(texts);
      
    }, 3000);
  }

  @Override
  public void dismiss() {

    // 延迟250毫秒后关闭窗口
    iconView.postDelayed(new DismissDetectRunnable(this), 250);

  }
}
