/*
 * Runnable that LocationHelper.startLocationThread runs on a new thread to call startLocation.
 */
package app.location;

/**
 * 高德地图----开始定位
 */
public class LocationStartTask implements Runnable {

    public final LocationHelper helper;

    public LocationStartTask(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.startLocation();
    }
}
