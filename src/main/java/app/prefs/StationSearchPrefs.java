/*
 * Lazily created, process-wide preferences helper for the "station_search_save_key" store.
 */
package app.prefs;

public class StationSearchPrefs extends PrefsHelper {

    public static StationSearchPrefs instance = null;

    public StationSearchPrefs() {
        super("station_search_save_key");
    }

    public static StationSearchPrefs getInstance() {
        // Check and creation both run under the class lock, so concurrent first calls build only
        // one instance.
        synchronized(StationSearchPrefs.class) {
            if (instance == null) {
                instance = new StationSearchPrefs();
            }
        }
        return instance;
    }

}
