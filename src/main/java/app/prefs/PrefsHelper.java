/*
 * Wraps a private SharedPreferences file named from the package name plus "_" plus a save key,
 * inside a PreferenceStore. Each subclass passes its own key, so each gets a separate file. Writes
 * go through the store's editor one key at a time and are committed at once. Numbers and booleans
 * are stored as strings, and objects as Gson JSON.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevik.xqc.XqcApp;

import com.google.gson.Gson;

import java.io.Serializable;

public class PrefsHelper {

    public PreferenceStore store;

    public PrefsHelper(String saveKey) {
        // XqcApp.context must be set before the first instance is built.
        Context context = XqcApp.context;
        String packageKey = context.getPackageName() + "_" + saveKey;
        SharedPreferences prefs = context.getSharedPreferences(packageKey, Context.MODE_PRIVATE);
        store = new PreferenceStore(context, prefs);
    }

    public String getString(String key) {
        // A missing key gives null.
        return store.getString(key, null);
    }

    public void putInt(String key, int value) {
        PreferenceStore.PrefsEditor editor = store.edit();
        editor.putString(key, Integer.toString(value));
        editor.commit();
    }

    public int getInt(String key) {
        // A missing key gives -1.
        return store.getInt(key, -1);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceStore.PrefsEditor editor = store.edit();
        editor.putString(key, Boolean.toString(value));
        editor.commit();
    }

    public void putObject(String key, Serializable s) {
        // The object is serialized with Gson to a JSON string stored under key.
        String value = new Gson().toJson(s);
        PreferenceStore.PrefsEditor editor = store.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Reads the JSON string written by putObject and parses it into cls.
     */
    public <T extends Serializable> T getObject(String key, Class<T> cls, T defaultValue) {
        final String defaultData = "";
        String data = store.getString(key, defaultData);
        Gson cGsonParser = new Gson();
        // If parsing yields null, defaultValue is returned instead.
        T saveObject = (T) cGsonParser.fromJson(data, cls);
        return saveObject != null ? saveObject : defaultValue;
    }

    /**
     * Clears only this helper's store; helpers with other save keys use other files.
     */
    public void clear() {
        PreferenceStore.PrefsEditor editor = store.edit();
        editor.clear();
        editor.commit();
    }

}
