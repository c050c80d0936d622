/*
 * Lazily created, process-wide preferences helper for the "user_first_run" store.
 */
package app.prefs;

public class UserFirstRunPrefs extends PrefsHelper {

    public static UserFirstRunPrefs instance;

    public UserFirstRunPrefs() {
        super("user_first_run");
    }

    public static UserFirstRunPrefs getInstance() {
        // Check and creation both run under the class lock, so concurrent first calls build one
        // instance.
        synchronized(UserFirstRunPrefs.class) {
            if (instance == null) {
                instance = new UserFirstRunPrefs();
            }
        }
        return instance;
    }

}
