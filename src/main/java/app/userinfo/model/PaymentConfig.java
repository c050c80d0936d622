/*
 * Serializable payment settings whose numeric fields are boxed Integers, so a value that is never
 * set stays null rather than 0. payTypes lists PayType entries, each pairing a type id with a
 * state.
 */
package app.userinfo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentConfig implements Serializable {
    public Integer autoPayment;
    public Integer autoUseCoupons;
    public String consId;
    public Integer hasLoginPwd;
    public ArrayList<PayType> payTypes;
    public Integer ccbUnconPay;
    public String ccbUnconUrl;

    public static class PayType implements Serializable {
        public Integer typeId;
        public Integer typeState;
    }
}
