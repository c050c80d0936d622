/*
 * Serializable scan-to-charge reply. Primitive fields read as 0 when missing, so a missing
 * accountState looks the same as the normal state.
 */
package com.elnevik.xqc.main.tabScan.bean;

import java.io.Serializable;

public class ResScanCharge implements Serializable {
    /**
     * billPayNo : 10021231
     * isUnionCode : 1
     * qrCode : 92350010010201
     * amount : 0
     * accountState:		充值账户状态，0：正常，1：冻结
     */

    public String billPayNo;
    public int isUnionCode;     //:充电ID类型，0：国标，1：联盟
    public String qrCode;
    public double amount;
    public int accountState;
}
