/*
 * Serializable gun entry: its number and a status dictionary entry.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import com.elnevik.xqc.base.ResUtilDescBean;

import java.io.Serializable;

public class ResStationDetailGunItemBean implements Serializable{
    public ResUtilDescBean gunStatusDict;
    public String gunNo;

}
