/*
 * Lazily created, process-wide preferences helper for the "server_set_data" store.
 */
package app.prefs;

public class ServerSetPrefs extends PrefsHelper {

    public static ServerSetPrefs instance;

    public ServerSetPrefs() {
        super("server_set_data");
    }

    public static ServerSetPrefs getInstance() {
        // Check and creation both run under the class lock, so concurrent first calls build one
        // instance.
        synchronized(ServerSetPrefs.class) {
            if (instance == null) {
                instance = new ServerSetPrefs();
            }
        }
        return instance;
    }

}
