/*
 * Tells whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as absent.
 */
package com.elnevik.xqc.util.toolsMethod;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckAppInstalled {
    public static boolean isInstallApp(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
