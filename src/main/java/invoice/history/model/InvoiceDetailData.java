/*
 * Response holder with a count and optional blue and red InvoiceRecords; each record is rendered
 * only when it is non-null.
 */
package invoice.history.model;

import app.model.AppInfo;

import java.io.Serializable;

/**
 * 开票详情
 */
public class InvoiceDetailData extends AppInfo implements Serializable{

    public int count;

    public InvoiceRecord blueInvoiceInfo;   //蓝票

    public InvoiceRecord redInvoiceInfo;    //红票

}
