/*
 * Groups one month's orders under a month string. The orders list stays null until it is assigned.
 */
package com.elnevik.xqc.main.tabMine._invoice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResInvoiceListBean implements Serializable {
    public String month;    // 月份
    public ArrayList<ResInvoiceItemBean> orders;   // 当月可开发票的订单

}
