/*
 * Stand-in for the MSK SDK's native key store (libmsk, a secure device layer that cannot be had
 * here): it holds no key database, so creating one answers MSK_OS_ERROR (-15) and no database
 * exists.
 */
package net.bralario.msk;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

public class MskJni {
    private static final int MSK_OS_ERROR = -15;

    public static void init(Context context) {
    }

    public static String get_dev_id(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static Map<String, Object> mskdb_new(String name, String pk, String pin) {
        Map<String, Object> map = new HashMap<>();
        map.put("ret", String.valueOf(MSK_OS_ERROR));
        return map;
    }

    public static int mskdb_delete(String name, String pin) {
        return MSK_OS_ERROR;
    }

    public static int mskdb_check(String name) {
        return 0;
    }
}
