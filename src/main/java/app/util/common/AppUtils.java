/*
 * Reads package details through the application context in XqcApp. Version code and name come from
 * this package's PackageInfo. If that lookup throws, an empty PackageInfo is returned, so
 * getVersionCode gives 0 and getVersionName gives null. isDebugMode returns the result of isDebug.
 */
package app.util.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.elnevik.xqc.XqcApp;

/**
 * 应用信息
 */
public class AppUtils {
    public static String getPackageName() {
        return XqcApp.context.getPackageName();
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static String getAppName() {
        return String.valueOf(XqcApp.context.getApplicationInfo().loadLabel(XqcApp.context.getPackageManager()));
    }

    /**可调试的包（debuggable）*/
    public static boolean isDebug() {
        // Tests the FLAG_DEBUGGABLE bit in the installed application's flags.
        return (XqcApp.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**调试模式：可调试的包，可在服务器设置里换接口地址*/
    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    private static PackageInfo getPackageInfo() {
        try {
            return XqcApp.context.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            return new PackageInfo();
        }
    }
}
