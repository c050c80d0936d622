/*
 * Wipes the charge-set, charge-type, nearby-filter and user stores together; the debug and
 * open-app stores are kept.
 */
package com.elnevik.xqc.util.dataSave;

/**
 * 处理SharedPreferences通用方法
 */
public class HandSfUtil {

    /**用户二次登陆，清空所有不必要的缓存*/
    public static void clearForUserReLogin(){
        ChargeSetSF.getInstance().clear();
        ChargeTypeSF.getInstance().clear();
        NearbyFileSF.getInstance().clear();
        UserMsgSF.getInstance().clear();
    }
}
