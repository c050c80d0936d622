/*
 * Shows a short Toast through the application context in XqcApp, so callers need no Activity.
 */
package app.util;

import android.widget.Toast;

import com.elnevik.xqc.XqcApp;

/**
 * 短提示，用应用的 Context
 */
public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(XqcApp.context, msg, Toast.LENGTH_SHORT).show();
    }
}
