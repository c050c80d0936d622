/*
 * Serializable reply for a scanned order. time is a boxed Long, so it stays null when the JSON
 * omits it, while the int fields fall back to 0.
 */
package com.elnevik.xqc.main.tabScan.bean;

import java.io.Serializable;

/**
 * {
 * "isUnionCode": 0,
 * "billPayNo": "10027511",
 * "orderStatus": 4,
 * "qrCode": "201906200000000007",
 * "time": 1561000673000
 * }
 */

public class ResChargingOrderBean implements Serializable {
    public String qrCode;
    public String billPayNo;
    public int isUnionCode;     //充电ID类型，0：国标，1：联盟
    public int orderStatus;     //0：未知，1-执行启机命令，2-计费中，3-执行关机命令，4-未结算，5-已结算，6-订单异常，7-执行预约命令，8-订单已取消，9-执行取消预约命令，10-订单已解冻，11-故障中，12-防雷告警，13-急停告警
    public Long time;    //扫码时间
}
