/*
 * Process-wide store, in the "OPEN_APP" preferences file, of the popup ad's last id, show count
 * and last show date used by PopupManager. getInstance creates it lazily under a lock, each setter
 * commits one key, and clear removes all three keys.
 */
package app.update;

import android.content.SharedPreferences;

public class WindowPrefs extends PreferenceStore {
    public static WindowPrefs instance;
    private final static String WINDOW_FIND_ID = "WINDOW_FIND_ID";
    private final static String WINDOW_FIND_NUM = "WINDOW_FIND_NUM";
    private final static String WINDOW_FIND_LAST_DATE = "WINDOW_FIND_LAST_DATE";

    public WindowPrefs() {
        super("OPEN_APP");
    }

    /**
     * The instance is created inside the lock so concurrent first calls share one object; the
     * return reads the field outside the lock.
     */
    public static WindowPrefs getInstance() {
        synchronized (AppStore.class) {
            if (null == instance) {
                instance = new WindowPrefs();
            }
        }
        return instance;
    }

    public void setLastDate(String date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(WINDOW_FIND_LAST_DATE, date);
        editor.commit();
    }

    public void setShowCount(int num) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(WINDOW_FIND_NUM, num);
        editor.commit();
    }

    /**
     * After clear, PopupManager reads fall back to their defaults: -1 for the id and count, and
     * null for the date.
     */
    public void clear(){
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(WINDOW_FIND_ID);
        editor.commit();
        SharedPreferences.Editor numEditor = prefs.edit();
        numEditor.remove(WINDOW_FIND_NUM);
        numEditor.commit();
        SharedPreferences.Editor dateEditor = prefs.edit();
        dateEditor.remove(WINDOW_FIND_LAST_DATE);
        dateEditor.commit();
    }

}
