/*
 * Groups stations around one map position and holds the marker drawn for them; the item list is
 * returned live, so outside changes alter the count.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上的一个聚合点：中心位置、其中的电站与对应的标记
 */
public class Cluster {
    private final LatLng centerLatLng;
    private final List<ResStationBean> clusterItems = new ArrayList<>();
    /**
     * Null until a marker is assigned through setMarker.
     */
    private Marker marker;

    public Cluster(LatLng centerLatLng) {
        this.centerLatLng = centerLatLng;
    }

    public void addClusterItem(ResStationBean item) {
        clusterItems.add(item);
    }

    public int getClusterCount() {
        return clusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return centerLatLng;
    }

    public List<ResStationBean> getClusterItems() {
        return clusterItems;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }
}
