/*
 * Callback for the location utility; subclasses must handle failure and latitude/longitude
 * success, while the city-name overload is optional and empty by default.
 */
package com.elnevik.xqc.main.tabNearby.util;

/**
 * 精简版地理位置回调
 */
public abstract class GdLocCallBack {

    public abstract void locFail();

    public abstract void locSuccess(final double lat, final double lng);

    public void locSuccess(final double lat, final double lng, final String cityName) {
    }
}
