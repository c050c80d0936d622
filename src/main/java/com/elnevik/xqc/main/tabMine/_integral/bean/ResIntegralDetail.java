/*
 * Holds one entry of the list array in IntegralAc's response, built by PraseJsonCommonImp as a
 * history row.
 */
package com.elnevik.xqc.main.tabMine._integral.bean;

import com.elnevik.xqc.base.ResUtilDescBean;
import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;

public class ResIntegralDetail extends RefreshAdapterBaseBean {
    public String cPointId;
    public ResUtilDescBean pointTypeDict;
    public int pointType;
    public String gainTime;
    public String gainPoint;
}
