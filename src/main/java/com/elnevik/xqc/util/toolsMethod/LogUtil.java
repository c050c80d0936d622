/*
 * Thin wrappers over android.util.Log; the one-argument forms use the tag "xqc". Every form passes
 * the message through String.valueOf, so a null message logs as the text null instead of reaching
 * Log as null.
 */
package com.elnevik.xqc.util.toolsMethod;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "xqc";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
