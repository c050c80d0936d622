/*
 * Stand-in for the AMap SDK (a map renderer, location device and navigation app that do not run
 * here): it keeps markers, camera and info window in memory and draws no map.
 */
package com.amap.api.maps;

public class UiSettings {
    public boolean rotateGestures = true;
    public boolean tiltGestures = true;
    public boolean zoomControls = true;
    public int logoPosition;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }
}
