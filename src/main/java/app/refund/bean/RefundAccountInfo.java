/*
 * Extends AppInfo with refund target details: the refund type, bank id, branch, account number and
 * holder name, and a refund amount.
 */
package app.refund.bean;

import app.model.AppInfo;

import java.io.Serializable;

public class RefundAccountInfo extends AppInfo implements Serializable {
    /**
     * 退款类型
     */
    public String refundType;

    /**
     * 银行ID
     */
    public Integer bankId;

    /**
     * 银行开户行
     */
    public String bankBranch;

    /**
     * 银行账户
     */
    public String accountNo;

    /**
     * 银行账户名称
     */
    public String accountName;

    public Double amount;
}
