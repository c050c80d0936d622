/*
 * Serializable page of monthly groups: a boxed total count and the list of groups.
 */
package invoice.history.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 月度账单列表
 */
public class MonthlyOrderList implements Serializable {

    public Integer count;

    public ArrayList<MonthlyOrders> list;

}
