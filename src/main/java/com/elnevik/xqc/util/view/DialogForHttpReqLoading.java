/*
 * Non-cancelable loading dialog with no title bar or window background. showDialog sets a frame
 * animation on the image and starts it on each call before showing; if show() throws, the error is
 * printed and the context is logged instead of crashing.
 */
package com.elnevik.xqc.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.util.toolsMethod.LogUtil;

/**
 * 全局数据请求的dialog
 */
public class DialogForHttpReqLoading extends Dialog {


    public DialogForHttpReqLoading(Context context) {
        super(context, R.style.Transparent_http_loading);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*设置background为空*/
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_loading_for_http);
        // The back key cannot close it, so callers must dismiss it themselves.
        setCancelable(false);
    }


    public void showDialog() {
        ImageView iv = (ImageView) findViewById(R.id.iv_load);
        // Setting the resource again on each call gives a new drawable that starts from its first
        // frame. The cast needs this resource to be an animation-list.
        iv.setImageResource(R.drawable.http_loading_img_array_0);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
        animationDrawable.start();
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(getContext().toString());
        }
    }

}
