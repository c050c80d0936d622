/*
 * Serializable red-invoice summary extending AppInfo, holding id, type and status dicts,
 * redString, apply time, amount and count.
 */
package invoice.history.model;

import app.model.AppInfo;
import app.model.KeyValue;

import java.io.Serializable;

/**
 * 开票详情
 */
public class RedInvoiceRecord extends AppInfo implements Serializable {

    public int invoiceId;

    public KeyValue invoiceTypeDict;

    public KeyValue invoiceStatusDict;

    public String redString;

    public long applyTime;

    public Double applyMoney;

    public int count;
}
