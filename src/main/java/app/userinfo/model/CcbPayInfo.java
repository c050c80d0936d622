/*
 * Serializable holder for a single nullable ccbUnconPay value, a field PaymentConfig also carries.
 */
package app.userinfo.model;

import java.io.Serializable;

public class CcbPayInfo implements Serializable {
    public Integer ccbUnconPay;
}
