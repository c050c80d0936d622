/*
 * Carries a list of orders along with total charge power and total payment amount.
 */
package order.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderList implements Serializable {
    public Double sumChgPower;
    public Double sumPayAmount;
    public ArrayList<OrderItem> orders;
}
