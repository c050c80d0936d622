/*
 * Serializable holder of a taxpayer's name, tax number, address, phone and two bank fields, all
 * nullable strings.
 */
package invoice.history.model;

import java.io.Serializable;

/**
 * 纳税人信息
 */
public class TaxpayerInfo implements Serializable{


    public String name; //名称（个人取姓名）

    public String taxNo; //纳税人识别号

    public String address; //地址

    public String telephone; // 电话

    public String buyerBankAcc; // 银行账号

    public String buyerBankNum;


}
