/*
 * Serializable group of one month label and its BillPayOrder rows.
 */
package invoice.history.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MonthlyOrders implements Serializable{

    public ArrayList<BillPayOrder> orders;//明细列表

    public String month;

}
