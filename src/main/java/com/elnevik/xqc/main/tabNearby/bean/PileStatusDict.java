/*
 * Serializable pair of an enum id and its description text.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import java.io.Serializable;

public class PileStatusDict implements Serializable{

    public String desc;  //枚举描述
    public String id;
}
