/*
 * Full-screen countdown dialog that swaps a numbered mipmap icon once a second until the count
 * reaches 62, then closes itself. updateCountdown seeds the counter and shows the first icon.
 * showIconByName posts tickRunnable. tickRunnable increments the counter and calls showIconByName
 * again, so the chain keeps going until it dismisses. show() is a separate path that plays a frame
 * animation and schedules an automatic close after 60 s. cycleTexts rotates prompt strings every 3
 * s, independently of the icon chain.
 */
package app.charge.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;

import java.util.ArrayList;

/**
 * @desc: 充电倒计时对话框
 */
public class ChargeCountDownDialog extends Dialog {
  public ImageView iconView;
  public TextView  promptView;
  public Context   context;
  /**
   * Counter that climbs toward 62. It is null until updateCountdown sets it, and only then is
   * tickRunnable first posted.
   */
  public Integer seconds;
  /**
   * Runs on the icon view's thread once a second. With seconds = 2, ticks show icons 3 through 61,
   * and the 60th tick reaches 62 and closes the dialog.
   */
  public Runnable tickRunnable = () -> {

    seconds++;
    if (seconds == 62) {

      // 倒计时结束, 关闭窗口(重写的dismiss方法有250毫秒的延迟)
      dismiss();
      return;

    }

    showIconByName("charge_countdown" + seconds);

  };
  /**
   * Position in the prompt list used by cycleTexts. It persists between calls and wraps back to 0.
   */
  public int textIndex = 0;

  public ChargeCountDownDialog(Context context) {
    super(context);
    this.context = context;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new BitmapDrawable());
    setContentView(R.layout.charge_count_down_dialog);
    setCancelable(false);

    iconView = findViewById(R.id.iv_icon);
    promptView = findViewById(R.id.tv_prompt);
  }

  // 外部调用该方法开始倒计时, 根据传入的秒数更新界面
  public void updateCountdown(Integer seconds) {
    // Converts remaining seconds into the icon counter. For example, passing 60 gives 62 - 60 = 2,
    // which shows charge_countdown2 and leaves 60 ticks before the dialog closes.
    this.seconds = 62 - seconds;
    showIconByName("charge_countdown" + this.seconds);

    // Calls the Dialog show directly, skipping the overridden show() below along with its
    // animation, 60 s timer and activity checks.
    super.show();
  }

  @Override
  public void dismiss() {

    // 延迟250毫秒后关闭窗口
    iconView.postDelayed(() -> {
      // The close runs 250 ms later, when the window may already be detached, so any failure is
      // only logged.
      try {
        super.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }, 250);

  }

  @Override
  public void show() {

    // 显示加载动画
    iconView.setImageResource(R.drawable.anim_charge_count_down_view);
    // The cast holds only while the drawable resource is an animation-list.
    AnimationDrawable animation = (AnimationDrawable)iconView.getDrawable();
    animation.start();

    // 60秒后自动关闭弹窗
    iconView.postDelayed(() -> dismiss(), 60000);

    if (!isShowing()) {

      // 判断弹窗的有效性
      Activity activity = (Activity)((ContextWrapper)getContext()).getBaseContext();
      // Showing a dialog for a finishing or destroyed activity would fail to attach a window, so
      // the call returns instead.
      if (activity.isFinishing()) return;
      if (activity.isDestroyed()) return;
      
      try {
        super.show();
      } catch (Exception e) {
        e.printStackTrace();
      }

    }

  }

  // 根据传入的图标资源名称, 显示图标, 延迟1秒触发下一次调用
  public final void showIconByName(String name) {

    ApplicationInfo appInfo = context.getApplicationInfo();
    // Looks up the icon by name in the app's own package at runtime, so the icon must exist as a
    // mipmap with exactly that name.
    int resId = context.getResources().getIdentifier(name, "mipmap", appInfo.packageName);
    iconView.setImageDrawable(context.getResources().getDrawable(resId));

    iconView.postDelayed(tickRunnable, 1000);

  }

  // 启动提示语切换功能
  public void cycleTexts(final ArrayList<String> texts) {

    // The list must be non-empty, because index 0 is read on the first call.
    promptView.setText(texts.get(textIndex));

    promptView.postDelayed(() -> {

      textIndex++;
      // Wraps at the end. With three texts the index runs 0, 1, 2, 0, and so on.
      if (textIndex == texts.size())
        textIndex = 0;

      cycleTexts(texts);

    }, 3000);
  }
}
