/*
 * Result bean carrying the refund agreement text, which defaults to an empty string.
 */
package app.refund.bean;

import app.model.ResultBean;

import java.io.Serializable;

public class RefundAgreementInfo extends ResultBean implements Serializable {
    /**
     * 退款约定
     */
    public String refundAgreement = "";
}
