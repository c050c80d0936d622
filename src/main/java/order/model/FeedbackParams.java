/*
 * Pairs a feedback type with a bill number; the constructor sets both public fields.
 */
package order.model;

import java.io.Serializable;

public class FeedbackParams implements Serializable {
    public Integer feedBackType;
    public String billPayNo;

    public FeedbackParams(Integer feedBackType, String billPayNo) {
        this.feedBackType = feedBackType;
        this.billPayNo = billPayNo;
    }
}
