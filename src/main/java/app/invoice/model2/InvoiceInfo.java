/*
 * Serializable data for an invoice application. The title, phone, address and bank fields describe
 * the billed party, the receiver fields say where the invoice goes, and isNeedAddInvoice marks a
 * VAT request. The fields are plain public values with no checks, so any string may be null.
 */
package app.invoice.model2;

import java.io.Serializable;

public class InvoiceInfo implements Serializable {
    public String  strNo;                           //申请单号
    public String  strTitle;                        //抬头
    public String  strPhone;                        //企业登记电话
    public String  strAddress;                      //单位地址
    public String  strBank_name;                    //开户银行名称
    public String  strBank_no;                      //开户银行账号


    public String  strReceiver;                     //收件人名称
    public String  strReceive_phone;                //收件人手机号
    public String  strReceive_mail;                 //收件人邮箱
    public String  strReceive_address;              //收件人地址

    public boolean isNeedAddInvoice;                //是否需要增值税发票
}
