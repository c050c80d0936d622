/*
 * Serializable holder for invoice request fields: an order number, an invoice title, the
 * recipient's name, phone and address, bank and registration details, an email, and a flag for
 * whether invoice information is to be added.
 */
package com.elnevik.xqc.main.tabMine._invoice.bean;

import java.io.Serializable;

public class ReqInvoiceBean implements Serializable {
    public String strNo;                // 订单号
    public String strTitle;             // 发票抬头
    public String strReceiver;          // 收件人姓名
    public String strPhone;             // 收件人手机号码
    public String strAddress;           // 收件人地址
    public String strBank_name;         // 开户行
    public String strBank_no;           // 银行账号
    public String strReceive_address;   // 注册地址
    public String strReceive_phone;     // 注册手机号
    public String strReceive_mail;      // email地址

    public boolean isNeedAddInvoice; // 是否需要添加发票信息

}
