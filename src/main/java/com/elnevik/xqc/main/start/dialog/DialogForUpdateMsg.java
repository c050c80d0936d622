/*
 * Non-cancelable dialog without a title, with a left and a right button. The caller sets their
 * visibility and click handlers after construction. Nothing here dismisses the dialog on a click,
 * so the caller's handlers must close it.
 */
package com.elnevik.xqc.main.start.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elnevik.xqc.R;

/**
 * 更新版本的弹出框
 */
public class DialogForUpdateMsg extends Dialog {

    private TextView tv_left;
    private TextView tv_right;


    public DialogForUpdateMsg(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_update_msg);
        setCancelable(false);


        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
    }


    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE for each button.
     */
    public void setBtVisiable(int left, int right) {
        tv_left.setVisibility(left);
        tv_right.setVisibility(right);
    }


    /**
     * Either listener may be null, which leaves that button without a click action.
     */
    public void setBtClick(View.OnClickListener onClickListenerLeft, View.OnClickListener onClickListenerRight) {
        tv_left.setOnClickListener(onClickListenerLeft);
        tv_right.setOnClickListener(onClickListenerRight);
    }

}
