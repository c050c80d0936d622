/*
 * Thin wrapper over one private SharedPreferences file, named by each subclass and opened through
 * the application instance. Setters write with apply, and getters return fixed defaults when a key
 * is missing.
 */
package com.elnevik.xqc.util.dataSave;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevik.xqc.XqcApp;

/**
 * SharedPreferences 基类：每个子类一个文件
 */
public class BaseSF {
    private final SharedPreferences sp;

    protected BaseSF(String fileName) {
        sp = XqcApp.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    protected void setStrSetting(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a later get sees
        // the value but a process kill may lose the write.
        sp.edit().putString(key, value).apply();
    }

    /**无值时返回""*/
    protected String getStrSetting(String key) {
        return sp.getString(key, "");
    }

    protected void setIntSetting(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**无值时返回-1*/
    protected int getIntSetting(String key) {
        return sp.getInt(key, -1);
    }

    protected void setLongSetting(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    protected void setBooSetting(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as false.
     */
    protected boolean getBooleanSetting(String key) {
        return sp.getBoolean(key, false);
    }

    protected void removeSetting(String key) {
        sp.edit().remove(key).apply();
    }

    protected void clearSetting() {
        sp.edit().clear().apply();
    }
}
