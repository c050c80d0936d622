/*
 * Serializable result holding a count and a list of month groups.
 */
package com.elnevik.xqc.main.tabMine._invoice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResInvoiceListDataBean implements Serializable {
    public Integer count;
    public ArrayList<ResInvoiceListBean> list;
}
