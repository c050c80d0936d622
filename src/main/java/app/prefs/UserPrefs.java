/*
 * Lazily created, process-wide preferences helper for the "user_save_key" store.
 */
package app.prefs;

public class UserPrefs extends PrefsHelper {

    public static UserPrefs instance;

    public UserPrefs() {
        super("user_save_key");
    }

    public static UserPrefs getInstance() {
        // ChargeSetPrefs.getInstance takes this same lock, so their first creations are
        // serialized.
        synchronized (UserPrefs.class) {
            if (instance == null) {
                instance = new UserPrefs();
            }
        }
        return instance;
    }

}
