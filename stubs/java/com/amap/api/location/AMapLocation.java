/*
 * Stand-in for the AMap location SDK (a positioning device that does not run here): the position
 * comes from the system properties amap.location.lat, amap.location.lng and amap.location.city,
 * which a run or a test sets; without them locating fails with error code 12.
 */
package com.amap.api.location;

public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_GPS = 1;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final int errorCode;

    AMapLocation(double latitude, double longitude, String city, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.errorCode = errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public float getAccuracy() {
        return 10f;
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorCode == 0 ? "success" : "no location";
    }
}
