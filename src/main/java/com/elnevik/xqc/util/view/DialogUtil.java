/*
 * Generic modal dialog with an icon, a message and up to two text buttons, built from the
 * dialog_util layout with no title or window background. Callers set the icon, message and button
 * texts after construction. A button is only shown and wired when its text is non-empty, and each
 * wired button runs the callback and then dismisses. The callback is read at click time, so
 * setCallBack may come before or after the buttons are set.
 */
package com.elnevik.xqc.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;

public class DialogUtil extends Dialog {

    private ImageView iv_icon;
    private TextView tv_msg;
    private TextView tv_left;
    private TextView tv_right;
    private DialogUtilCallBack callBack;

    public DialogUtil(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*设置background为空*/
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_util);
        // Back key and outside taps do not close it, so a wired button or a dismiss() call is how
        // it closes.
        setCancelable(false);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
    }

    /**
     * May be null; the click handlers check it before calling.
     */
    public void setCallBack(DialogUtilCallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * 设置图标
     *
     * @param resId
     */
    public void setIcon(int resId) {
        iv_icon.setImageResource(resId);
    }

    /**
     * 提示文字
     *
     * @param msg
     */
    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }

    /**
     * 左侧按钮，文字为空时不显示
     *
     * @param leftStr
     */
    public void setLeftButton(String leftStr) {
        // Null or empty text leaves the button exactly as the layout defines it, with no text,
        // listener or visibility change.
        if (!TextUtils.isEmpty(leftStr)) {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(leftStr);
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs the callback first and then dismisses, so the dialog is still showing
                    // while leftClick runs.
                    if (callBack != null) {
                        callBack.leftClick();
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * 右侧按钮，文字为空时不显示
     *
     * @param rightStr
     */
    public void setRightButton(String rightStr) {
        if (!TextUtils.isEmpty(rightStr)) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(rightStr);
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.rightClick();
                    }
                    dismiss();
                }
            });
        }
    }


    public interface DialogUtilCallBack {

        public void leftClick();

        public void rightClick();
    }


}
