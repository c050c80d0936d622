/*
 * One month's group of bill orders. month is both the header text in the invoice list and the key
 * for merging pages.
 */
package app.invoice.model2;

import java.io.Serializable;
import java.util.ArrayList;

public class MonthOrders implements Serializable {
    public String month;
    public ArrayList<BillOrder> orders;
}
