/*
 * Paging and filter query for orders, starting at offset 0 with 20 rows, an empty station name and
 * month 0.
 */
package order.model;

import app.model.AppInfo;

import java.io.Serializable;

public class OrderQuery extends AppInfo implements Serializable {

    public String ids;
    public Integer first;
    public Integer limit;
    public String stationName="";
    public String endDate;
    public String startDate;
    public Integer month = 0; //month：0不使用，1表示近一个月，3表示近3个月

    public OrderQuery(){
        first = 0;
        limit = 20;
    }
}
