/*
 * Runnable that calls startLocation on the given helper, which discards its current client and
 * requests a new fix.
 */
package app.location;

/**
 * 高德地图----重新开始定位
 */
public class LocationRestartTask implements Runnable {

    public final LocationHelper helper;

    public LocationRestartTask(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        // 重新开始定位
        helper.startLocation();
    }
}
