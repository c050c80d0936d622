/*
 * Stand-in for the AMap location SDK (a positioning device that does not run here): the position
 * comes from the system properties amap.location.lat, amap.location.lng and amap.location.city,
 * which a run or a test sets; without them locating fails with error code 12.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
