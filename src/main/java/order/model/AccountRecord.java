package order.model;

import app.model.KeyValue;

import java.io.Serializable;

public class AccountRecord implements Serializable {
    public String recordId;
    public String recordName;
    public Integer billId;
    public String recordNo;
    public Double amount;
    public KeyValue transStateDict;//交易状态
    public String entryType;//收支类型 1:收入  2:支出
    public Long createTime;//产生时间
    public Long finishTime;//交易完成时间
    public KeyValue transTypeDict;//交易类型
    public Integer operateType;//1：上账   -1：下账
    public KeyValue payRechargeTypeDict;//充值渠道
    public boolean isSuedInvoice = false;//发票是否已申请
    public String couponName;//被使用的卡券
    public Double payAmount = null;//充电详细信息   应付款
    public Double discountFee = null;//充电详细信息   优惠
}
