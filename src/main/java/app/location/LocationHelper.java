/*
 * Wraps the AMap location client so a screen can request a single high-accuracy fix and get the
 * result on its main thread. startLocationThread hands startLocation to a new thread through
 * LocationStartTask. startLocation replaces any earlier client and registers this object as
 * listener. The SDK then calls onLocationChanged, which posts a LocationResultTask to the
 * activity's main looper, where the result reaches callback. The activity and callback fields are
 * read by those tasks, so callback must be set before a fix arrives.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德地图----定位服务帮助类
 */
public class LocationHelper implements AMapLocationListener {

    /**
     * 所在活动
     */
    public Activity activity;

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient locationClient = null;
    /**
     * 回调函数
     */
    public LocationCallback callback;

    /**
     * 地图服务构造函数--使用前请初始化所在activity
     */
    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 开始申请定位信息
     */
    public void startLocationThread() {
        new Thread(new LocationStartTask(this)).start();// 注意位置
    }

    /**
     * -----申请定位信息(经纬度、省、市、区、街道、精度等信息)
     */
    public final void startLocation() {
        // An earlier client is stopped and destroyed before a new one is made, so repeated calls
        // leave only one client delivering to this listener.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        //初始化定位
        locationClient = new AMapLocationClient(activity);//获取当前activity
        //初始化定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只定位一次，间隔2000ms
        option.setOnceLocation(true);
        option.setInterval(2000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(option);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * 定位成功后执行函数
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // The SDK may call back on another thread; posting to the activity's main looper makes the
        // callback run on the UI thread.
        Handler handler = new Handler(activity.getMainLooper());
        handler.post(new LocationResultTask(this, location));
    }


    /**
     * 方法用于判断定位服务是否开启
     *
     * @param context 上下文
     * @return true 表示开启
     */
    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps;
        boolean network;
        if (locationManager != null) {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);//获取GPS定位状态

            network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);//获取网络定位状态
            // Either provider being on is enough; a null context or a missing LocationManager
            // gives false.
            if (gps || network) {
                return true;
            }
        }
        return false;
    }


}
