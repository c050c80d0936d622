package com.elnevik.xqc.main.tabMine._landeRen.bean;

import com.elnevik.xqc.base.ResUtilDescBean;

import java.io.Serializable;

/**
 * @desc 车辆认证基本信息
 */
public class ResLandeRenBean implements Serializable {

    /**
     * 0 is the default when no status is sent.
     */
    public int authStatus = 0;//0:从未认证/ 1:认证中 /2:已认证/3:认证失败
    public String authDesc;//认证失败/未填写所需数据
    public String licensePlate;//车牌号
    public String drivingUrl;//行驶证路径
    public String vin;//车架号
    public String engineNo;//发动机号
    /**
     * These start non-null so desc can be read without a null check. Being fields of a
     * Serializable, they must serialize too.
     */
    public ResUtilDescBean brandDict = new ResUtilDescBean();//品牌
    public int vehicleId = 0; //修改 才会传次 车辆id
    public ResUtilDescBean modelDict = new ResUtilDescBean();//型号
    public int giveMoney = 0;
}
