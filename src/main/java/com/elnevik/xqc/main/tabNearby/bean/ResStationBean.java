/*
 * Serializable station record for list and map use. It holds coordinates as strings, idle and
 * total AC and DC pile counts as ints, fee texts, and dictionary entries for status, model and
 * type. getPosition turns the coordinate strings into an AMap LatLng.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import com.amap.api.maps.model.LatLng;
import com.elnevik.xqc.base.ResUtilDescBean;
import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResStationBean extends RefreshAdapterBaseBean implements Serializable {

    public String stationId;
    public String stationLat;
    public String stationLng;
    public String address;
    public String busineHours;
    public String distance;
    public String stationName;
    public String stationTel;
    public String smallPic;
    public ArrayList<ResUtilDescBean> stationPics;

    public int acPileIdle;
    public int acPileTotal;
    public int dcPileIdle;
    public int dcPileTotal;

    /**
     * 停车费
     */
    public String parkFee;
    public String payMent;
    public String mark;
    public String stationModel;
    /**
     * 服务费
     */
    public String serviceFee;
    /**
     * 电费描述
     */
    public String electricityFee;
    public String stationStatus;
    public String chargeType;
    public String minFee; //最低费用

    public String feeDesc;              //费用描述
    public String buildStatus;

    public ResUtilDescBean stationStatDict       ;
    public ResUtilDescBean stationModelDict      ;
    public ResUtilDescBean stationTypeDict       ;


    /**
     * Returns null when either coordinate is null or not a number, since parseDouble throws and
     * the catch swallows the exception; "31.2" and "121.5" give a LatLng at those values.
     */
    public LatLng getPosition(){
        LatLng latLng = null;
        try{
            Double lat = Double.parseDouble(stationLat);
            Double lng = Double.parseDouble(stationLng);
            latLng = new LatLng(lat,lng, false);

        }catch (Exception e){

        }

        return latLng;
    }


}
