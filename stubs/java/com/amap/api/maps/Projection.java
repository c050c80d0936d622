/*
 * Stand-in for the AMap SDK (a map renderer, location device and navigation app that do not run
 * here): it keeps markers, camera and info window in memory and draws no map.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /** The area the view covers around the camera target at the camera's zoom. */
    public VisibleRegion getVisibleRegion() {
        LatLng c = map.getCameraPosition().target;
        double mPerPx = map.getScalePerPixel();
        double halfW = Math.max(1, map.view.getWidth()) * mPerPx / 2, halfH = Math.max(1, map.view.getHeight()) * mPerPx / 2;
        double dLat = halfH / 111320.0, dLng = halfW / (111320.0 * Math.cos(Math.toRadians(c.latitude)));
        return new VisibleRegion(new LatLngBounds(new LatLng(c.latitude - dLat, c.longitude - dLng), new LatLng(c.latitude + dLat, c.longitude + dLng)));
    }
}
