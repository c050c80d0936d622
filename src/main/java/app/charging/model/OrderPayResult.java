/*
 * Carries a payment result: bill pay id, order type and status, pay state, a qrCode string and a
 * message.
 */
package app.charging.model;

import java.io.Serializable;

public class OrderPayResult implements Serializable{
	public Integer billPayId = null;
    public Integer orderType = null;
    public Integer orderStatus = null;
    public Integer payState = null;
    public String qrCode = null;
    public String message;

}
