/*
 * Asks for location permission, then runs a one-shot, high-accuracy location request on a worker
 * thread and hands the result to a GdLocCallBack on the activity's main thread. Callers build it
 * with an activity, set the callback, then call startLoc. clearActivity destroys the client and
 * drops the activity, so later requests return early. toLocation and clearActivity are
 * synchronized because they share the client field across threads. On success both locSuccess
 * overloads are called in turn; on a nonzero error code locFail is called.
 */
package com.elnevik.xqc.main.tabNearby.util;

import android.app.Activity;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elnevik.xqc.util.thirdCore.andPermission.PermissionUtil;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.elnevik.xqc.util.view.DialogForHttpReqLoading;
import com.yanzhenjie.permission.Permission;

/**
 * 地理位置定位工具类 -- 高德定位精简版
 */
public class GdLocUtil implements AMapLocationListener {
    /**
     * Set to null by clearActivity, which makes toLocation return without starting a request.
     */
    private Activity activity;
    private DialogForHttpReqLoading httpReqLoading;
    private AMapLocationClient mlocationClient;
    private GdLocCallBack callBack;

    private GdLocUtil() {
    }

    private GdLocUtil(Activity activity) {
        this.activity = activity;
    }

    public static GdLocUtil build(Activity activity) {
        return new GdLocUtil(activity);
    }

    /**
     * Set this before calling startLoc, since onLocationChanged calls the callback without a null
     * check.
     */
    public GdLocUtil setCallBack(GdLocCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Only a success callback is supplied, so the request starts only after the location group is
     * granted.
     */
    public void startLoc() {
        PermissionUtil.requestPermission(activity, new PermissionUtil.SettingPermissionCallBack() {
                    @Override
                    public void success() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                toLocation();
                            }
                        }).start();
                    }
                },
                Permission.Group.LOCATION);
    }

    /**
     * Builds a new client on every call, shutting down the previous one before replacing it.
     */
    private synchronized void toLocation() {
        if (activity == null) {
            return;
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.onDestroy();
        }
        //初始化client
        mlocationClient = new AMapLocationClient(activity);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位，定位间隔2000ms
        mLocationOption.setOnceLocation(true);
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Call when the activity is going away; it destroys the current client and clears the activity
     * so no new request starts.
     */
    public synchronized void clearActivity() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.onDestroy();
        }
        activity = null;
    }

    @Override
    public void onLocationChanged(final AMapLocation amapLocation) {
        // Posts to the activity's main looper so the callback methods run on the UI thread
        // whatever thread delivers the fix.
        new Handler(activity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null location is ignored, so neither success nor failure is reported.
                if (amapLocation != null) {
                    // In the AMap location library an error code of 0 means the fix succeeded.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功
                        LogUtil.i("定位成功==" + amapLocation.getLocationType() + "/n"
                                + amapLocation.getLatitude() + "/n" + amapLocation.getLongitude() + "/n" + amapLocation.getAccuracy());
                        // The abstract two-argument form is always called first; the city form
                        // follows for subclasses that override it.
                        callBack.locSuccess(amapLocation.getLatitude(), amapLocation.getLongitude());
                        callBack.locSuccess(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getCity());
                    } else {
                        //定位失败通知界面停止刷新
                        LogUtil.e("定位失败----toLoc Error, ErrCode:" + amapLocation.getErrorCode()
                                + ", errInfo:" + amapLocation.getErrorInfo());
                        callBack.locFail();
                    }
                }
            }
        });
    }
}
