package app.util.common;

import android.content.res.Resources;
import android.os.Build;

/**
 * 设备信息
 */
public class U {
    /**手机型号*/
    public static String b() {
        return Build.MODEL;
    }

    /**屏幕宽度（像素）*/
    public static int c() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**dp 转像素*/
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
