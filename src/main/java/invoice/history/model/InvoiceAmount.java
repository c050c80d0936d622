/*
 * Serializable count-and-amount pair; both values are boxed, so either may be null.
 */
package invoice.history.model;

import java.io.Serializable;

public class InvoiceAmount implements Serializable {

    public Integer count;

    public Double amount;

}
