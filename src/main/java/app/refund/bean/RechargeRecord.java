/*
 * One recharge entry. Every field starts null except billRechargeNo, which starts as an empty
 * string. rechargeTime holds epoch milliseconds.
 */
package app.refund.bean;

import app.model.KeyValue;

import java.io.Serializable;

public class RechargeRecord implements Serializable {
    public Integer billRechargeId = null;
    public String billRechargeNo = "";
    public Long rechargeTime = null;
    public KeyValue rechargeTypeDict = null;
    public Double payAmount = null;
    public Double refundAmount = null;
}
