/*
 * Drives a one-time attention hint on the home action button. While the stored user_charge value
 * is empty, the icon pulses. Once dismissHint records a value, the icon is hidden for this and
 * every later instance. The same object also sets the button label's text and background, and
 * skips both when the label is null.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.prefs.PreferenceStore;
import app.prefs.UserPrefs;

import com.clou.ac.R;

//~ 首页 操作按钮闪烁特效！user_charge 未记录时 初始化后自动启动闪烁动画
public class BlinkHintView {

    public AnimationSet animations;
    public ImageView iconView;
    public TextView label;

    public BlinkHintView(TextView textView, ImageView imageView) {
        label = textView;
        iconView = imageView;
        // TextUtils.isEmpty treats null and "" alike, so a missing preference also starts the
        // hint.
        if (TextUtils.isEmpty(UserPrefs.getInstance().store.getString("user_charge", null))) {
            // The icon grows to 1.5 times its size about its centre while fading out. The set runs
            // both animations over 1500 ms and repeats them without end, since the repeat count is
            // -1.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.5F, 1.0F, 1.5F, 1, 0.5F, 1, 0.5F);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
            scaleAnimation.setRepeatMode(1);
            alphaAnimation.setRepeatMode(1);
            scaleAnimation.setRepeatCount(-1);
            alphaAnimation.setRepeatCount(-1);
            animations = new AnimationSet(true);
            animations.addAnimation(scaleAnimation);
            animations.addAnimation(alphaAnimation);
            animations.setDuration(1500L);
            imageView.startAnimation(animations);
            return;
        }
        // A stored value means the hint was already dismissed, so the icon stays hidden.
        imageView.setVisibility(View.GONE);
        if (animations != null) {
            imageView.clearAnimation();
        }
    }

    public void dismissHint() {
        // Storing "1" here makes the constructor take the hidden branch on every later
        // construction.
        PreferenceStore.PrefsEditor edit = UserPrefs.getInstance().store.edit();
        edit.putString("user_charge", "1");
        edit.commit();
        if (animations != null) {
            iconView.clearAnimation();
        }
        iconView.setVisibility(View.GONE);
    }

    //~ 传 0 时使用默认的扫码按钮背景
    public void setButtonBackground(int i) {
        if (label == null) {
            return;
        }
        if (i == 0) {
            label.setBackgroundResource(R.mipmap.home_btn_scan);
            return;
        }
        label.setBackgroundResource(i);
    }

    public void setText(String str) {
        if (label != null) {
            label.setText(str);
        }
    }
}
