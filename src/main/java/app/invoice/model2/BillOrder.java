/*
 * Serializable bill order used by the invoice list. checked is local selection state, false by
 * default, that the list reads when drawing rows and totaling the selection.
 */
package app.invoice.model2;

import java.io.Serializable;

public class BillOrder implements Serializable {
    public Integer billPayId;       //id
    public String  stationName;     //桩名
    public Long    startTime;       //开始时间
    public String  billPayNo;       //账单号
    public Double  actualFee;       //实付费用
    public boolean checked = false;    //是否选中
}
