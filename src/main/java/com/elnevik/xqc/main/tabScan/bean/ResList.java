/*
 * Serializable wrapper around a list of ResStopChargeBean entries.
 */
package com.elnevik.xqc.main.tabScan.bean;

import java.io.Serializable;
import java.util.List;

public class ResList implements Serializable {
    public List<ResStopChargeBean> list;
}
