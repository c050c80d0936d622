/*
 * Shows a title-less, cancelable dialog with two options and reports the chosen sex label through
 * a callback, then closes itself. The callback must be set through setSelectCallBack before either
 * option is tapped, because the click handlers call it without a null check.
 */
package com.elnevik.xqc.main.tabMine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import com.elnevik.xqc.R;

public class DialogForSelectSex extends Dialog {

    private DialogForSelectSecCallBack selectSecCallBack;

    public DialogForSelectSex(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable replaces the window's default background.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_select_sex);
        setCancelable(true);
        findViewById(R.id.tv_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the literal male label, and dismiss follows so the dialog closes after
                // either choice.
                selectSecCallBack.selectCallBack("男");
                dismiss();
            }
        });
        findViewById(R.id.tv_women).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSecCallBack.selectCallBack("女");
                dismiss();

            }
        });
    }

    public abstract static class DialogForSelectSecCallBack{
        public abstract void selectCallBack(String secType);

    }

    /**
     * Returns this so the call can be chained with show().
     */
    public DialogForSelectSex setSelectCallBack(DialogForSelectSecCallBack selectSecCallBack) {
        this.selectSecCallBack = selectSecCallBack;
        return this;
    }

}
