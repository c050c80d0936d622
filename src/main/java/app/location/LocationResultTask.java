/*
 * Runnable posted to the main thread by LocationHelper that turns one AMap result into calls on
 * the helper's callback.
 */
package app.location;

import com.amap.api.location.AMapLocation;

import app.util.Logger;

/**
 * 高德地图----取出定位结果,包括经纬度等信息
 */
public class LocationResultTask implements Runnable {

    public final LocationHelper helper;
    public final AMapLocation location;

    public LocationResultTask(LocationHelper helper, AMapLocation location) {
        this.helper = helper;
        this.location = location;
    }

    @Override
    public void run() {
        // A null location produces no callback at all, neither success nor failure.
        if (location != null) {
            // Error code 0 means success; any other code goes to the failure branch.
            if (location.getErrorCode() == 0) {// 定位成功
                Logger.log(4, Logger.config.getTag(), new Object[]{"定位成功==" + location.getLocationType() + "/n"// 此处位置类型
                        + location.getLatitude() + "/n"// 获取纬度
                        + location.getLongitude() + "/n"// 获取经度
                        + location.getAccuracy()});// 获取精度信息
                // 定位成功回调：经纬度、城市及完整定位信息
                helper.callback.onLatLngChanged(location.getLatitude(), location.getLongitude());
                // helper.callback is used without a null check here and below, so it must be
                // assigned before the fix arrives.
                helper.callback.onLatLngCityChanged(location.getLatitude(), location.getLongitude(), location.getCity());
                helper.callback.onLocationReceived(location);
            } else {// 定位失败,错误码详细可以查看定位错误码表
                Logger.error(new Object[]{"定位失败----toLoc Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo()});
                // Only the fact of failure is reported; the error code and error info are logged
                // but not passed on.
                helper.callback.onLocationFailed();
            }
        }

    }
}
