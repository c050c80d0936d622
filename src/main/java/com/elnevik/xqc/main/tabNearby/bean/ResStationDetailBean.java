/*
 * Station detail record with contact, fee and dictionary fields, plus one ResStationDetailItemBean
 * per entry in items.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import com.elnevik.xqc.base.ResUtilDescBean;

import java.util.ArrayList;

public class ResStationDetailBean {

    public String stationId;
    public String stationLat;
    public String stationLng;
    public String address;
    public String busineHours;
    public String stationName;
    public String stationTel;

    public String parkFee;          //停车费
    public String payMent;
    public String mark;
    public String serviceFee;       //服务费

    /**
     * Unlike ResStationBean, three of the four pile counts here are strings and only dcPileTotal
     * is an int, so code moving values between the two types must convert them.
     */
    public String acPileIdle;
    public String acPileTotal;
    public String dcPileIdle;
    public int dcPileTotal;


    public String electricityFee;   //电费描述

    public String feeDesc;              //费用描述
    public String minFee; //最低费用
    public String chargeType;
    public String buildStatus;


    public ResUtilDescBean stationTypeDict; //站点属性
    public ResUtilDescBean stationModelDict; //站点类型
    public ResUtilDescBean stationStatusDict;


    public ArrayList<ResStationDetailItemBean> items;

}
