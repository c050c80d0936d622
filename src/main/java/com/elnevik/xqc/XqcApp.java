package com.elnevik.xqc;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.elnevik.xqc.main.tabMine.bean.ResWalletInfo;
import com.elnevik.xqc.main.tabScan.bean.ResChargingOrderBean;
import com.elnevik.xqc.main.tabScan.bean.ResScanCharge;
import com.elnevik.xqc.util.dataSave.DebugSettingSF;
import com.elnevik.xqc.util.http.HttpDefaultUrl;

/**
 * 应用入口：保存全局状态，启动时读出调试设置里保存的服务器地址
 */
public class XqcApp extends Application {
    private static XqcApp instance;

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

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String baseUrl = DebugSettingSF.getInstance().getBaseUrl();
        if (!TextUtils.isEmpty(baseUrl)) {
            HttpDefaultUrl.BASE_URL = baseUrl;
        }
    }

    public static XqcApp getInstance() {
        return instance;
    }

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
