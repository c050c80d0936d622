/*
 * Non-cancelable prompt whose icon starts as the prompt image; setMessage swaps it according to
 * keywords in the text. The button's ConfirmClickListener runs the optional callback and
 * dismisses. showMessage builds, fills and shows a new dialog in one call.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;

import app.util.Logger;

//~ 通用 单按钮提示框！可以独自使用，而且结合回调函数在任何页面使用
public class PromptDialog extends Dialog {

    public TextView tvCancel;
    public TextView tvMsg;
    public ImageView ivIcon;
    public PromptCallback callback;

    public PromptDialog(Context context) {
        super(context);
        // Requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_util_for_one_button);
        setCancelable(false);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        ivIcon.setImageResource(R.mipmap.pop_ico_prompt);
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new ConfirmClickListener(this));
    }

    public static PromptCallback getCallback(PromptDialog promptDialog) {
        return promptDialog.callback;
    }

    @Override
    public void show() {
        // Any exception from showing is logged by its message and dropped, so callers get no error
        // if the window cannot appear.
        try {
            super.show();
        } catch (Exception exception) {
            Logger.log(new Object[]{exception.getMessage()});
        }
    }

    public void setMessage(String str) {
        tvMsg.setText(str);
        // Failure words are checked before success words, so "支付失败" gets the failure icon and
        // "充值成功" the success icon; with neither, the earlier icon stays. str must be non-null,
        // since contains is called on it.
        if (str.contains("失败") || str.contains("错误") || str.contains("异常")) {
            ivIcon.setImageResource(R.mipmap.pop_ico_failure);
            return;
        }
        if (str.contains("成功") || str.contains("完成")) {
            ivIcon.setImageResource(R.mipmap.pop_ico_success);
        }
    }

    //~ 快速单独显示提示框
    public static void showMessage(Context context, String msg) {
        // Each call creates a fresh dialog with no callback, so its button only dismisses it.
        PromptDialog promptDialog = new PromptDialog(context);
        promptDialog.setMessage(msg);
        if (promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog.show();
    }

    public interface PromptCallback {

        void onConfirm();
    }
}
