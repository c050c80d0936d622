/*
 * Carries a station id and its collect state as a pair, both set by the constructor.
 */
package com.elnevik.xqc.main.tabNearby.bean;

public class EventForStationCollectBean {
    public String stationId; //站点id
    public String collectState;//收藏状态

    public EventForStationCollectBean(String stationIdTemp, String collectState){
        stationId = stationIdTemp;
        this.collectState = collectState;
    }
}
