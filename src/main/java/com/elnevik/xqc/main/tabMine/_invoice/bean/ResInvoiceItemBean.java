/*
 * Serializable row for one order: its numbers, station, start time and fee, plus a checked flag
 * that starts false and records list selection.
 */
package com.elnevik.xqc.main.tabMine._invoice.bean;

import java.io.Serializable;

/**
 * 可开发票的当月订单
 */
public class ResInvoiceItemBean implements Serializable {

    public String billPayNo;       // 订单号
    public String stationName;      // 充电桩名称
    public Long startTime;     // 开始时间
    public Double actualFee;              // 充电金额
    public Integer billPayId;
    public boolean checked = false; // 列表中是否被选中

}
