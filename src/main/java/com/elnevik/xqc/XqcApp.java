/*
 * Application subclass that keeps process-wide state in static fields, such as charging orders,
 * the scanned code, wallet amounts and the station filter, and sets up networking at start.
 * onCreate records the instance, lets a base URL saved in the debug settings replace
 * HttpDefaultUrl.BASE_URL, and only then initializes Retrofit. The static helpers check login from
 * the saved user id and key, can open the login screen, and read version and device information.
 */
package com.elnevik.xqc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;

import app.charging.model.StationFilter;
import app.network.ApiClient;

import com.elnevik.xqc.main.start.activity.CheckPhoneAc;

import com.elnevik.xqc.main.tabMine.bean.ResWalletInfo;
import com.elnevik.xqc.main.tabScan.bean.ResChargingOrderBean;
import com.elnevik.xqc.main.tabScan.bean.ResScanCharge;
import com.elnevik.xqc.util.dataSave.DebugSettingSF;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpDefaultUrl;

/**
 * 应用入口：保存全局状态，启动时读出调试设置里保存的服务器地址并初始化 Retrofit
 */
public class XqcApp extends Application {
    /**
     * Both are set in onCreate and stay null until it runs.
     */
    public static XqcApp instance;
    public static Context context;

    /**客服电话，由版本检查写入*/
    public static String phone;
    /**当前充电订单*/
    public static ResScanCharge currentChargingOrder;
    /**上一次充电订单*/
    public static ResChargingOrderBean previousChargingOrder;
    /**扫码得到的桩编码*/
    public static String qrCode;
    /**钱包信息*/
    public static ResWalletInfo walletInfo;
    /**钱包余额、快充余额、账户金额、抵用金额*/
    public static Double balance;
    public static Double extraBalance;
    public static Double acctAmount;
    /**
     * These are boxed Doubles, so each may be null as well as zero.
     */
    public static Double voucherAmount;
    /**电站筛选条件*/
    public static StationFilter stationFilter = new StationFilter();
    /**价格数字字体*/
    public static Typeface numTypefaceForPrice = Typeface.DEFAULT_BOLD;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // Must run before initRetrofit so that Retrofit uses the saved address. An empty saved
        // value keeps the default.
        String baseUrl = DebugSettingSF.getInstance().getBaseUrl();
        if (!TextUtils.isEmpty(baseUrl)) {
            HttpDefaultUrl.BASE_URL = baseUrl;
        }
        ApiClient.getInstance().initRetrofit();
    }

    /**用户 id 与 key 都有时为已登录*/
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(UserMsgSF.getInstance().getUserId()) && !TextUtils.isEmpty(UserMsgSF.getInstance().getUserKey());
    }

    /**未登录时打开登录页*/
    public static boolean isLoggedIn(Activity activity) {
        // Unlike the no-argument form, this one opens the login screen when the user is not logged
        // in.
        return checkLogin(activity, true);
    }

    /**已登录返回 true；未登录且 toLogin 时打开登录页*/
    public static boolean checkLogin(Activity activity, boolean toLogin) {
        if (isLoggedIn()) {
            return true;
        }
        if (toLogin) {
            CheckPhoneAc.launchAc(activity, 0);
        }
        return false;
    }

    public static StationFilter getStationFilter() {
        return stationFilter;
    }

    public static XqcApp getInstance() {
        return instance;
    }

    /**
     * Returns an empty PackageInfo on any failure, including a call made before onCreate sets
     * instance. In that case getVersionCode returns 0 and getVersionName returns null.
     */
    private static PackageInfo getPackageInfo() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
        } catch (Exception e) {
            return new PackageInfo();
        }
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
