/*
 * Serializable holder that pairs a phone number with an Alipay user id.
 */
package app.model;

import java.io.Serializable;

public class AlipayInfo implements Serializable {
    public String consPhone;
    public String alipayUserId;
}
