/*
 * Coupon-list reply that holds discounts and coupons in separate lists, either of which may be
 * null.
 */
package app.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponListResult implements Serializable {
    public ArrayList<Coupon> discounts = null;
    public ArrayList<Coupon> coupons = null;
}
