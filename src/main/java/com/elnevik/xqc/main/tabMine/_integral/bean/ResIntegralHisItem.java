/*
 * Serializable record of one points-history entry whose gain time, id, points and point type are
 * all strings.
 */
package com.elnevik.xqc.main.tabMine._integral.bean;

import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;

import java.io.Serializable;

public class ResIntegralHisItem extends RefreshAdapterBaseBean implements
        Serializable {
    public String gainTime;
    public String id;
    public String points;
    public String pointType;
}
