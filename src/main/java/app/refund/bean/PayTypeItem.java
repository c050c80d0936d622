/*
 * Serializable list item that pairs a coupon description with a pay-type KeyValue. The constructor
 * overwrites both defaults with whatever it is given.
 */
package app.refund.bean;

import app.model.KeyValue;
import app.model.ResultBean;

import java.io.Serializable;

public class PayTypeItem extends ResultBean implements Serializable {
    public String couponDesc = "";
    public KeyValue payTypeDict = null;

    public PayTypeItem(String couponDesc, KeyValue payTypeDict) {
        this.couponDesc = couponDesc;
        this.payTypeDict = payTypeDict;
    }
}
