/*
 * Serializable list-item bean built on RefreshAdapterBaseBean, carrying an entry's body, head,
 * picture, and publish, start and end times as strings.
 */
package com.elnevik.xqc.main.tabFind.bean;

import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;

import java.io.Serializable;

public class ResInfoItem extends RefreshAdapterBaseBean implements Serializable{

    //基本
    public String infoBody;//信息内容
    public String  infoPublishTime;


    //消息是否被点赞
    public String infoBeingLiked;
    public String infoBeingLikedState;
    public String infoBeingShared;

    public String infoHead;
    public String infoPic;

    /**
     * Unlike the String fields, these are ints, so an unset value reads 0 rather than null.
     */
    public int infoType;
    public int infoId;


    public String infoEndTime;
    public String infoStartTime;
}
