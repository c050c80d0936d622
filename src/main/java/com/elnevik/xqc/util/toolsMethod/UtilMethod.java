/*
 * Static helpers with no shared state, covering date text, dp to pixel conversion, compound
 * drawables, a login gate, GPS and keyboard control, and intents for installing an APK or dialing.
 * The methods stand alone, except that the String forms of longToDataTime parse their input and
 * delegate to the long form.
 */
package com.elnevik.xqc.util.toolsMethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elnevik.xqc.main.start.activity.CheckPhoneAc;
import com.elnevik.xqc.util.dataSave.UserMsgSF;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具方法
 */
public class UtilMethod {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**统计事件：只记入日志*/
    public static void updataEvent(String eventId) {
        LogUtil.i("event " + eventId);
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // String.valueOf turns the CharSequence label into a String.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /**打开系统安装界面*/
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context, such as the application, start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**毫秒时间转文字；pattern 为 null 时用 yyyy-MM-dd HH:mm:ss*/
    public static String longToDataTime(long time, String pattern) {
        // A new SimpleDateFormat for each call means no formatter is shared across threads; output
        // uses the device's default time zone.
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(new Date(time));
    }

    /**毫秒时间的文字形式；不是数字时原样返回*/
    public static String longToDataTime(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            // Both null and "" give "".
            return "";
        }
        try {
            // Surrounding spaces are trimmed, so " 1000 " parses as 1000 ms; text such as "12:30"
            // fails to parse and comes back unchanged.
            return longToDataTime(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    public static String longToDataTime(String time) {
        return longToDataTime(time, null);
    }

    /**文字时间转毫秒；解析失败为 0*/
    public static long dataTimeToLong(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            // Any failure, including a null text or pattern or a ParseException, returns 0.
            return 0;
        }
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        // Uses the system resources, so the density is that of the default display rather than of
        // a given context's configuration.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**设置 TextView 四周图片；0 为无图，-1 为不变*/
    public static void setViewDrawables(Context context, View textView, int left, int top, int right, int bottom) {
        // Throws ClassCastException when the view is not a TextView.
        TextView view = (TextView) textView;
        Drawable[] old = view.getCompoundDrawables();
        int[] ids = {left, top, right, bottom};
        // Entries that are not filled stay null, which is how an id of 0 clears that side.
        Drawable[] ds = new Drawable[4];
        for (int i = 0; i < 4; i++) {
            if (ids[i] == -1) {
                // getCompoundDrawables returns left, top, right, bottom, the same order as ids.
                ds[i] = old[i];
            } else if (ids[i] != 0) {
                ds[i] = context.getResources().getDrawable(ids[i]);
                // setCompoundDrawables uses the bounds already on each drawable, so every newly
                // loaded one is given its minimum size here.
                ds[i].setBounds(0, 0, ds[i].getMinimumWidth(), ds[i].getMinimumHeight());
            }
        }
        view.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
    }

    /**已登录返回 true；未登录时打开登录页*/
    public static boolean isLogin(Activity activity, int from) {
        // Both the stored user id and key must be non-empty; either one missing counts as signed
        // out.
        if (!TextUtils.isEmpty(UserMsgSF.getInstance().getUserId()) && !TextUtils.isEmpty(UserMsgSF.getInstance().getUserKey())) {
            return true;
        }
        // from is passed straight to CheckPhoneAc, and the caller gets false after the login
        // screen has been started.
        CheckPhoneAc.launchAc(activity, from);
        return false;
    }

    public static boolean checkGpsIsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void toSetGps(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void showKeyBoard(EditText editText) {
        // Focus comes first because the input method is shown for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With flags 0 the keyboard is hidden however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getTextTrim(TextView view) {
        return view.getText().toString().trim();
    }

    /**按名字取资源 id*/
    public static int getResIdByIdStr(Context context, String name, String type) {
        // Returns 0 when no resource of that name and type exists in the app's package.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**打开拨号界面*/
    public static void call(Context context, String phone) {
        // ACTION_DIAL only fills in the number in the dialer; it places no call and needs no
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**精确减法*/
    public static double sub(double v1, double v2) {
        // BigDecimal.valueOf works from the double's shortest decimal text, so 0.3 minus 0.1 gives
        // 0.2 instead of the 0.19999999999999998 from plain double subtraction.
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
