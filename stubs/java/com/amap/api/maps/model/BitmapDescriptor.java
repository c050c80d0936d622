/*
 * Stand-in for the AMap SDK (a map renderer, location device and navigation app that do not run
 * here): it keeps markers, camera and info window in memory and draws no map.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
