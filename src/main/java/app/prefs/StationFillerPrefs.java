/*
 * Lazily created, process-wide preferences helper for the "station_filler_save_key" store.
 */
package app.prefs;

public class StationFillerPrefs extends PrefsHelper {

    public static StationFillerPrefs instance = null;

    public StationFillerPrefs() {
        super("station_filler_save_key");
    }

    public static StationFillerPrefs getInstance() {
        // Check and creation both run under the class lock, so concurrent first calls build only
        // one instance.
        synchronized(StationFillerPrefs.class) {
            if (instance == null) {
                instance = new StationFillerPrefs();
            }
        }
        return instance;
    }

}
