/*
 * Wraps SharedPreferences so that every value, integers included, is stored as a string. getInt
 * parses the stored string and falls back to the default on any failure. edit returns a chaining
 * PrefsEditor whose putInt writes the number's decimal text, so values written by putInt read back
 * through getInt. Edits reach storage only when commit is called on that editor.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好存储：值都以文字保存
 */
public class PreferenceStore {
    private final SharedPreferences prefs;

    public PreferenceStore(Context context, SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**数字以文字保存；不是数字时返回默认值*/
    public int getInt(String key, int defValue) {
        try {
            // A missing key passes null to parseInt, which throws, so an absent value also returns
            // defValue. So does text like "12a" or a number beyond the int range.
            return Integer.parseInt(prefs.getString(key, null));
        } catch (Exception e) {
            return defValue;
        }
    }

    public PrefsEditor edit() {
        return new PrefsEditor(prefs.edit());
    }

    public static class PrefsEditor {
        private final SharedPreferences.Editor editor;

        PrefsEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public PrefsEditor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public PrefsEditor putInt(String key, int value) {
            // Saved as text rather than an int entry so that getInt's string read finds it. A key
            // saved as an int directly on the SharedPreferences would make getString throw
            // ClassCastException, which getInt also turns into defValue.
            editor.putString(key, Integer.toString(value));
            return this;
        }

        public PrefsEditor remove(String key) {
            editor.remove(key);
            return this;
        }

        public PrefsEditor clear() {
            editor.clear();
            return this;
        }

        public boolean commit() {
            // Writes synchronously and returns false if the write to storage fails.
            return editor.commit();
        }
    }
}
