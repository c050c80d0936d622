/*
 * Exposes app build flags read from string resources, plus app and device facts captured once. The
 * static fields are filled from the XqcApp instance when the class is first initialized, while
 * each isNeed method rereads its resource on every call.
 */
package com.elnevik.xqc.util.appCustom;

import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;

public class CustomAuth {

    public static int appFrom;
    public static String appPName;
    public static int appVCode;
    public static String appVName;
    public static String phoneModel;
    public static String osVersion;

    static{
        // Runs once at class initialization and dereferences XqcApp.getInstance(), so the class
        // must not be used before that call returns the application.
        appFrom = getAppFrom();
        appPName = XqcApp.getInstance().getPackageName();
        appVCode = XqcApp.getVersionCode();
        appVName = XqcApp.getVersionName();
        phoneModel = XqcApp.getPhoneModel();
        osVersion = XqcApp.getOsVersion();
    }

    /**
     * Parses the app_from resource as a decimal int; any failure, such as a non-numeric value, is
     * printed and yields 0.
     */
    private static int getAppFrom(){
        String appP= XqcApp.getInstance().getString(R.string.app_from);
        int num = 0;
        try {
            num = Integer.parseInt(appP);
        }catch (Exception e){
            e.printStackTrace();
        }
        return num;
    }

    public static boolean isNeedShare(){
        boolean isNeedShare = false;
        String need = XqcApp.getInstance().getString(R.string.isNeedShare);
        // Only the exact string "1" enables the flag, so "true" or " 1" give false; the other
        // isNeed flags apart from isNeedWxPay follow the same rule.
        if(need.equals("1")){
            isNeedShare = true;
        }
        return isNeedShare;
    }

    public static boolean isNeedCard(){
        boolean result = false;
        String need = XqcApp.getInstance().getString(R.string.isNeedCard);
        if(need.equals("1")){
            result = true;
        }
        return result;
    }

    public static boolean isNeedInsurance(){
        boolean result = false;
        String need = XqcApp.getInstance().getString(R.string.isNeedInsurance);
        if(need.equals("1")){
            result = true;
        }
        return result;
    }

    public static boolean isNeedSpeakCode(){
        boolean result = false;
        String need = XqcApp.getInstance().getString(R.string.isNeedSpeakCode);
        if(need.equals("1")){
            result = true;
        }
        return result;
    }

    public static boolean isNeedWxPay(){
        boolean result = true;
        String appCode = XqcApp.getInstance().getString(R.string.app_from);
        // Unlike the other flags this defaults to true, and only an app_from resource equal to
        // "211" turns it off.
        if(appCode.equals("211")){
            result = false;
        }
        return result;
    }

    public static boolean isNeedReFund(){
        boolean result = false;
        String need = XqcApp.getInstance().getString(R.string.isNeedRefund);
        if(need.equals("1")){
            result = true;
        }
        return result;
    }

}
