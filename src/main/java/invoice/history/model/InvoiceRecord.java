/*
 * One invoice entry, blue or red, as shown by both detail views, with type, status, serial, times,
 * amount, buyer and recipient fields.
 */
package invoice.history.model;

import app.model.AppInfo;
import app.model.KeyValue;

import java.io.Serializable;

/**
 * 开票详情
 */
public class InvoiceRecord extends AppInfo implements Serializable {

    public int invoiceId;

    public KeyValue invoiceTypeDict;

    /**
     * The views act on status ids "2", "20", "21", "22" and "24"; any other id leaves the icons
     * unchanged.
     */
    public KeyValue invoiceStatusDict;

    public String serialNo;

    /**
     * Zero counts as unset, and the views then skip the apply-time text.
     */
    public long applyTime;


    public String msg;

    public long invoiceTime;

    public String canApplyRedFlag;//0 不允许申请 1允许蓝转红 2已经申请


    public KeyValue buyerTypeDict;

    public Double applyMoney;

    public String buyName; // 名称（个人取姓名）

    public String buyTaxpayerId; //纳税人识别号

    public String buyEmail; // 邮箱

    public String buyAddr; // 地址

    public String buyPhone; // 电话

    public String buyBank; // 银行名称

    public String buyAcct; // 银行账号

    public String recipientName;

    public String recipientPhone;

    public String recipientAddr;

}
