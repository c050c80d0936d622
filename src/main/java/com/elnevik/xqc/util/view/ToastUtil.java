/*
 * Shows messages in a DialogUtil dialog, not in a Toast. The one-argument show picks a state from
 * keywords in the text, the state picks an icon, and the last overload builds and shows the dialog
 * with the given buttons.
 */
package com.elnevik.xqc.util.view;

import android.content.Context;
import android.text.TextUtils;

import com.elnevik.xqc.R;

public class ToastUtil {


    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int WARN = 2;

    public static void show(Context context, String msg) {
        // msg must be non-null. "成功" is tested first, so text containing both keywords counts as
        // SUCCESS.
        if (msg.contains("成功")) {
            show(context, msg, SUCCESS);
        } else if (msg.contains("失败")) {
            show(context, msg, ERROR);
        } else {
            show(context, msg, WARN);
        }
    }


    public static void show(Context context, String msg, int state) {
        // An unknown state keeps 0, which leaves the icon empty.
        int resId = 0;

        switch (state) {
            case SUCCESS:
                resId = R.mipmap.tip_success;
                break;

            case ERROR:
                resId = R.mipmap.tip_failure_util;
                break;

            case WARN:
                resId = R.mipmap.tip_prompt;
                break;
        }

        show(context, msg, resId, "", "确定", null);
    }


    public static void show(Context context, String msg, int resId, String leftStr, String rightStr, DialogUtil.DialogUtilCallBack callBack) {
        DialogUtil dialogUtil = new DialogUtil(context);
        dialogUtil.setCallBack(callBack);
        dialogUtil.setIcon(resId);
        dialogUtil.setMsg(msg);
        dialogUtil.setLeftButton(leftStr);
        // An empty left text replaces the right text with "知道了", so the "确定" passed above never
        // appears. For example, show(ctx, "保存成功") gives the success icon and a single "知道了"
        // button.
        dialogUtil.setRightButton(TextUtils.isEmpty(leftStr) ? "知道了" : rightStr);
        dialogUtil.show();

    }


}
