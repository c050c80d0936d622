/*
 * Lazily created, process-wide preferences helper for the "station_city_save_key" store.
 */
package app.prefs;

public class StationCityPrefs extends PrefsHelper {

    public static StationCityPrefs instance = null;

    public StationCityPrefs() {
        super("station_city_save_key");
    }

    public static StationCityPrefs getInstance() {
        // Check and creation both run under the class lock, so concurrent first calls build only
        // one instance.
        synchronized(StationCityPrefs.class) {
            if (instance == null) {
                instance = new StationCityPrefs();
            }
        }
        return instance;
    }

}
