/*
 * One pile entry of a station detail, with gun statuses, dictionary fields and a UI expand flag.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import com.elnevik.xqc.base.ResUtilDescBean;

import java.util.ArrayList;

public class ResStationDetailItemBean {

    public ArrayList<ResStationDetailGunItemBean> gunStatus;

    public String  name;            //枪位名称
    public String  power;           //功率
    /**
     * Both dictionaries start as empty objects rather than null.
     */
    public ResUtilDescBean typeDict = new ResUtilDescBean();
    public PileStatusDict pileStatusDict = new PileStatusDict();
    public ResUtilDescBean nationalStandardDict;
    public String  type;         //充电类型


    public boolean openStatus = false;   //是否展开
}
