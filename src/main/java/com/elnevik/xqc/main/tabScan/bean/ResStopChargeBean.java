/*
 * Serializable holder for one bill number; ResList carries a list of these.
 */
package com.elnevik.xqc.main.tabScan.bean;

import java.io.Serializable;

public class ResStopChargeBean implements Serializable {
    /**
     * billPayNo : 充电中订单号
     */

    public String billPayNo;
}
