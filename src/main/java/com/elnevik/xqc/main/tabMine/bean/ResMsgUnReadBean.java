/*
 * Holds one message entry; boxed fields such as createTime and read stay null when unset.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class ResMsgUnReadBean implements Serializable{
    public Long createTime;
    public Integer read;
    public Integer id;
    public String imgUrl;
    public String text;
    public String title;
    public String billPayNo;
}
