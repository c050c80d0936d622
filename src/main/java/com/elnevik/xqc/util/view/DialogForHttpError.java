/*
 * Full-screen error dialog for failed requests, shown in the Transparent style. setDialogStyle
 * fills the image, title and two text lines from one of four style codes. The back and refresh
 * controls forward to a ClickListener, and each setter returns this so calls can be chained after
 * build(). Set the listener before the dialog is shown, because both handlers call it without a
 * null check.
 */
package com.elnevik.xqc.util.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;

public class DialogForHttpError extends Dialog {

    private TextView tv_title, tv_lin1, tv_lin2;
    private ImageView iv_content;
    private ClickListener clickListener;

    /**
     * Style codes accepted by setDialogStyle; any other value falls through the switch.
     */
    public static final int DIALOG_FOR_SEVER_ERROR = 0;
    public static final int DIALOG_FOR_TIME_OUT = 1;
    public static final int DIALOG_FOR_NET_ERROR = 2;
    public static final int DIALOG_DEVICE_ERROR = 3;

    public static DialogForHttpError build(Context context) {
        return new DialogForHttpError(context);
    }

    private DialogForHttpError(@NonNull Context context) {
        super(context, R.style.Transparent);
        // The layout must be set before init(), because init() looks its views up with
        // findViewById.
        setContentView(R.layout.dialog_for_http_error);
        init();
    }


    public DialogForHttpError setClickListener(ClickListener clickListenerTemp) {
        clickListener = clickListenerTemp;
        return this;
    }

    private void init() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.back();
            }
        });

        TextView tv_refresh = (TextView) findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.refresh();
            }
        });

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_lin1 = (TextView) findViewById(R.id.tv_lin1);
        tv_lin2 = (TextView) findViewById(R.id.tv_lin2);
        iv_content = (ImageView) findViewById(R.id.iv_content);
    }

    /**
     * 设置图标与文本
     *
     * @param style 0 服务器繁忙
     * @param style 1 连接超时
     * @param style 2 网络异常
     * @param style 3 设备连接异常
     * @return
     */
    public DialogForHttpError setDialogStyle(int style) {
        // An unmatched style keeps these defaults: resource 0 leaves the image empty, and the
        // title and both lines are set to empty strings.
        int content_res_id = 0;
        String lin1 = "", lin2 = "", title = "";
        switch (style) {
            case DIALOG_FOR_SEVER_ERROR:
                content_res_id = R.mipmap.serverbusy_tip;
                lin1 = "* 服务器繁忙,请稍后重试";
                // Every style uses the same second line; setLin2Visiable can hide it.
                lin2 = "* 如果未拔枪,充电桩会继续充电";
                title = "服务器繁忙";
                break;
            case DIALOG_FOR_TIME_OUT:
                content_res_id = R.mipmap.timeout_tip;
                lin1 = "* 设备连接超时,请稍后重试";
                lin2 = "* 如果未拔枪,充电桩会继续充电";
                title = "连接超时";
                break;
            case DIALOG_FOR_NET_ERROR:
                content_res_id = R.mipmap.networkanormal_tip;
                lin1 = "* 网络异常,请检查网络后重试";
                lin2 = "* 如果未拔枪,充电桩会继续充电";
                title = "网络异常";
                break;
            case DIALOG_DEVICE_ERROR:
                content_res_id = R.mipmap.equipment_tip;
                lin1 = "* 设备连接异常,请稍等";
                lin2 = "* 如果未拔枪,充电桩会继续充电";
                title = "设备连接异常";
                break;
        }
        iv_content.setImageResource(content_res_id);
        tv_lin1.setText(lin1);
        tv_lin2.setText(lin2);
        tv_title.setText(title);

        return this;
    }

    /**
     * Switches between VISIBLE and GONE, so a hidden line takes no space.
     */
    public DialogForHttpError setLin2Visiable(boolean visiable) {
        if (visiable) {
            tv_lin2.setVisibility(View.VISIBLE);
        } else {
            tv_lin2.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Thin chained wrapper around setOnDismissListener.
     */
    public DialogForHttpError setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDismissListener(onDismissListener);
        return this;
    }

    @Override
    public void dismiss() {
        // Any exception thrown by super.dismiss() is printed and swallowed, so callers of
        // dismiss() never see it fail.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface ClickListener {
        void back();

        void refresh();
    }

}
