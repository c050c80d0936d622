package app.location;

import com.amap.api.location.AMapLocation;

/**
 * 高德地图定位回调函数
 */
public abstract class LocationCallback {
    /**
     * 关于---定位成功
     */
    public abstract void onLocationReceived(AMapLocation aMapLocation);

    /**
     * 关于---定位失败
     */
    public abstract void onLocationFailed();

    /**
     * 关于---定位成功后取出经纬度
     */
    @Deprecated
    public void onLatLngChanged(double lat, double lng) {}

    /**
     * 关于---定位成功后取出经纬度和城市
     */
    @Deprecated
    public void onLatLngCityChanged(double lat, double lng, String cityName) {}

}
