/*
 * Invoice application request that extends AppInfo with recipient, buyer, bill-id, amount and type
 * fields.
 */
package invoice.history.model;

import app.model.AppInfo;

import java.io.Serializable;

/**
 * 申请开票的参数
 */
public class InvoiceApplyRequest extends AppInfo implements Serializable {
    public String recipientName;

    public String recipientPhone;

    public String recipientAddr;

    public String invoiceFrom;

    public String billPayIds;  // 账单ID列表

    
    public Double applyMoney;

    /**
     * buyerType "1", invoiceType "0" and applyInvoiceType "1" stay in effect unless the caller
     * assigns other values.
     */
    public String buyerType = "1";   // 买方类型


    public String buyName; // 名称（个人取姓名）

    public String buyTaxpayerId; //纳税人识别号

    public String buyEmail; // 邮箱

    public String invoiceType = "0"; //发票类型

    public String buyAddr; // 地址

    public String buyPhone; // 电话

    public String buyBank; // 银行名称

    public String buyAcct; // 银行账号

    public String applyInvoiceType = "1"; //申请类型

    /**
     * This is boxed, so it stays null until set.
     */
    public Integer selectState;

}
