/*
 * Refund list result: three totals that start at 0.0 and the list of RechargeRecord entries, which
 * starts null until it is set.
 */
package app.refund.bean;

import app.model.ResultBean;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundListInfo extends ResultBean implements Serializable {
    public Double refundAmount = 0.0D;

    public Double noRefundAmount = 0.0D;

    public Double clearAmount = 0.0D;

    public ArrayList<RechargeRecord> refundList;
}
