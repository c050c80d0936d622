/*
 * Abstract callback base in which every method has an empty body, so a subclass overrides only the
 * navigation or charging events it handles and silently ignores the rest.
 */
package com.elnevik.xqc.main.tabScan.util;

public abstract class ScanCallBackUtil {

    //跳转到输入充电界面
    public void toViewForInput(){
    }
    //跳转到扫码界面
    public void toViewForScan(){
    }
    //跳转到充电中界面
    public void toViewForCharging(){
    }

    /**
     * 扫码后充电
     */
    public void scanQrCodeCharge(String qrCode){

    }

    /**
     * 停止充电
     */
    public void stopCharge(){

    }

    /**
     * 余额充电
     */
    public void startChargeByBalance(){

    }

    public void toRecharge(){

    }

    //去设置充电设备
    public void toChargeSet(){}

    public void toRefreshCamare(){}
}
