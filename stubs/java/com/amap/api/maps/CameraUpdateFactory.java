/*
 * Stand-in for the AMap SDK (a map renderer, location device and navigation app that do not run
 * here): it keeps markers, camera and info window in memory and draws no map.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
