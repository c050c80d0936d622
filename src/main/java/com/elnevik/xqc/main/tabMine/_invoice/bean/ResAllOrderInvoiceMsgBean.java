/*
 * Serializable totals: an amount and an order count. Both are boxed, so either may be null.
 */
package com.elnevik.xqc.main.tabMine._invoice.bean;

import java.io.Serializable;

public class ResAllOrderInvoiceMsgBean implements Serializable {
    public Double amount;           // 总金额
    public Integer count;           // 总订单数
}
