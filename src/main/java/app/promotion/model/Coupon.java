/*
 * Serializable coupon record holding an id, a name, a recharge amount, a key-value entry, an
 * untyped rule list and two optional strings. Every field except the name starts as null.
 */
package app.promotion.model;

import app.model.KeyValue;

import java.io.Serializable;
import java.util.ArrayList;

public class Coupon implements Serializable {
    public Integer couponId = null;
    public String couponName = "";
    public Integer rechargMoney = null;
    public KeyValue attendDict = null;
    public ArrayList<Object> couponRules = null;
    public String couponFrom = null;
    public String couponsUrl = null;
}
