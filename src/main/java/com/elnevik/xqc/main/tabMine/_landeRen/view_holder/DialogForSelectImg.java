/*
 * Untitled, cancelable dialog offering two choices: tapping tv_camare reports index 0 and
 * tv_grally reports index 1 to the callback set with setSelectCallBack, then the dialog closes.
 * setSelectCallBack returns the dialog, so it can be chained before show(), and it must be set
 * before either option is tapped.
 */
package com.elnevik.xqc.main.tabMine._landeRen.view_holder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import com.elnevik.xqc.R;

/**
 * @desc 选择图片
 */
public class DialogForSelectImg extends Dialog {
    private DialogForSelectSecCallBack selectSecCallBack;
    private void DialogForSelectImg() {}

    public DialogForSelectImg(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable with no bitmap draws nothing, so the default dialog background is
        // dropped and only the layout's own background shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_select_img);
        setCancelable(true);
        //拍照
        findViewById(R.id.tv_camare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSecCallBack.selectCallBack(0);
                dismiss();
            }
        });
        //照片
        findViewById(R.id.tv_grally).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSecCallBack.selectCallBack(1);
                dismiss();
            }
        });

    }

    public DialogForSelectImg setSelectCallBack(DialogForSelectSecCallBack selectSecCallBack) {
        this.selectSecCallBack = selectSecCallBack;
        return this;
    }

    public static abstract class DialogForSelectSecCallBack {
        public abstract void selectCallBack(int index);
    }

}
