/*
 * Summarises one charge order; every field, the strings included, starts null rather than empty.
 */
package app.charging.model;

import java.io.Serializable;

public class ChargeOrder implements Serializable {
    public Integer orderId = null;
    public Integer orderType = null;
    public String consName = null;
    public Integer orderStatus = null;
    public String SOC = null;
}
