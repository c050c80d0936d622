/*
 * Serializable response holding a count and a list of MonthOrders groups.
 */
package app.invoice.model2;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderListResult implements Serializable {
    public Integer count;
    public ArrayList<MonthOrders> list;
}
