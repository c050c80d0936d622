/*
 * Data for DialogForFindNew: the image URL and size, and the info type and id that the detail
 * button opens.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import java.io.Serializable;

public class ResWindowFindBean implements Serializable {
    public int floatEffective;

    public String pic;
    public int width;
    public int height;

    public int infoType;//资讯类型
    public int infoId;//资讯id
}
