/*
 * Serializable pair of an invoiceable bill count and its summed amount; both fields are boxed and
 * may be null.
 */
package app.invoice.model2;

import java.io.Serializable;

public class InvoiceAmount implements Serializable {
    public Integer count;           //可以开发票账单数量
    public Double  amount;          //可以开发票账单
}
