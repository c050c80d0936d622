/*
 * Lazily created, process-wide preferences helper for the "charge_set_save_key" store.
 */
package app.prefs;

public class ChargeSetPrefs extends PrefsHelper {

    public static ChargeSetPrefs instance;

    public ChargeSetPrefs() {
        super("charge_set_save_key");
    }

    public static ChargeSetPrefs getInstance() {
        // The lock is on UserPrefs.class, so creation here is serialized with
        // UserPrefs.getInstance.
        synchronized(UserPrefs.class) {
            if (instance == null) {
                instance = new ChargeSetPrefs();
            }
        }
        return instance;
    }

}
