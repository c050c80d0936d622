/*
 * Stand-in for the AMap location SDK (a positioning device that does not run here): the position
 * comes from the system properties amap.location.lat, amap.location.lng and amap.location.city,
 * which a run or a test sets; without them locating fails with error code 12.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** Reports the configured position once, on the main thread. */
    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(current());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    static AMapLocation current() {
        String lat = System.getProperty("amap.location.lat");
        String lng = System.getProperty("amap.location.lng");
        if (lat == null || lng == null) {
            return new AMapLocation(0, 0, "", AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
        return new AMapLocation(Double.parseDouble(lat), Double.parseDouble(lng), System.getProperty("amap.location.city", ""), AMapLocation.LOCATION_SUCCESS);
    }
}
