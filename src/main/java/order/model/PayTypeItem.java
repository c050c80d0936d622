/*
 * Describes one payment channel with its description and amount.
 */
package order.model;

import java.io.Serializable;

public class PayTypeItem implements Serializable {
    public String payType;
    public String payTypeDesc;
    public Double amount;
}
