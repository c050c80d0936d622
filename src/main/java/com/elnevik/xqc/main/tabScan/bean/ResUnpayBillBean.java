package com.elnevik.xqc.main.tabScan.bean;

import java.io.Serializable;

public class ResUnpayBillBean implements Serializable {

    /**
     * payState : 0 ：无未支付订单   1：有未支付订单
     * billPayNo : 当支付状态为1 显示订单号
     */

    public String payState;
    /**
     * Meaningful only when payState equals the string "1".
     */
    public String billPayNo;
}
