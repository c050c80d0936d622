/*
 * Serializable holder for one bill-number string from the reply JSON.
 */
package com.elnevik.xqc.main.tabScan.bean;

import java.io.Serializable;

public class ResStartChargeBean implements Serializable {
    /**
     * billPayNo : 10021231
     */

    public String billPayNo;
}
