/*
 * Lazily creates a single instance that wraps the APP_USER SharedPreferences file of the
 * application context. put writes one string with apply, which updates memory at once and saves to
 * disk in the background.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevik.xqc.XqcApp;

/**
 * 用户信息存储：与 UserMsgSF 同一个文件（APP_USER），登录时存的手机号与发票信息在此读写
 */
public class AppStore {
    private static AppStore instance;
    public final SharedPreferences prefs;

    private AppStore() {
        prefs = XqcApp.context.getSharedPreferences("APP_USER", Context.MODE_PRIVATE);
    }

    public static AppStore getInstance() {
        // Creation is synchronized so two threads cannot build two instances. XqcApp.context must
        // already be set before the first call.
        synchronized (AppStore.class) {
            if (instance == null) {
                instance = new AppStore();
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
