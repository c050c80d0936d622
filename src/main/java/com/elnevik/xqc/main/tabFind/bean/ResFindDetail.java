/*
 * Serializable holder for one found item's body text and its liked, like-state and shared fields,
 * all as strings, beside a constant "1".
 */
package com.elnevik.xqc.main.tabFind.bean;

import java.io.Serializable;

public class ResFindDetail implements Serializable {

    //final static 不能修改
    public final static String INFO_BEING_LIKED = "1";


    //基本
    public String infoBody;//信息内容

    //消息是否被点赞
    public String infoBeingLiked;
    public String infoBeingLikedState;
    public String infoBeingShared;
}
