/*
 * Serializable set of station filter and sort options, each held in a public field.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import java.io.Serializable;

public class ReqStationFilAndSortBean implements Serializable {
    public boolean isSave;  //是否保存此次筛选条件
    public boolean free; //是否只显示空闲充电桩
    public String stationType; //站点类型
    public int fastCharge; //快充
    public int protocol; //协议
    public String minFeeSort; //最低费用排序
    public boolean city;   // 只显示本市

    /**
     * The defaults keep saving on, both boolean filters off, the int options at -1 and the string
     * options empty.
     */
    public ReqStationFilAndSortBean(){
        isSave = true;
        free = false;
        stationType = "";
        fastCharge = -1;
        protocol = -1;
        minFeeSort = "";
        city = false;
    }

}
