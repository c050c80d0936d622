/*
 * Serializable option row for TimeAdpater; each one starts unselected.
 */
package com.elnevik.xqc.main.tabScan.bean;

import java.io.Serializable;

public class TimeBean implements Serializable {
    public int timeValue;
    public boolean isSelect;

    public TimeBean(int timeValue) {
        this.timeValue = timeValue;
        isSelect = false;
    }
}
