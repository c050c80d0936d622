/*
 * Wraps either a consume record or a trade record behind one set of getters for a single list row.
 * Each constructor sets only one of the two fields. Most getters test whether the consume record
 * is null to decide which record to read. Status, colour and image getters turn record state into
 * display text and resource ids.
 */
package com.elnevik.xqc.main.tabMine.bean;

import com.elnevik.xqc.R;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

public class ItemConRecAdapter extends RefreshAdapterBaseBean{

    private ResConsumeItem resConsumeItem;
    private ResTradeItem resTradeItem;

    public ItemConRecAdapter(ResConsumeItem resConsumeItem){
        this.resConsumeItem = resConsumeItem;
    }

    public ItemConRecAdapter(ResTradeItem resTradeItem){
        this.resTradeItem = resTradeItem;
    }

    public String getBillId(){
        // Consume rows report billPayNo and trade rows report billNo.
        return resConsumeItem == null ? resTradeItem.billNo : resConsumeItem.billPayNo;
    }

    public String getAmountMoney(){
        return resConsumeItem == null ? resTradeItem.amount : resConsumeItem.payAmount;
    }

    public String getType(){
        // Trade rows map operateType 1 to the recharge label and 2 to the refund label. Any other
        // value, or no record at all, gives the unknown label.
        return resConsumeItem == null ? (resTradeItem == null ? "未知" :
                (resTradeItem.operateType == 1 ? "充值" : resTradeItem.operateType == 2 ? "退款": "未知")
        ) : "充电消费";
    }

    public int getSolidColor(){
        // A consume row is coloured as paid unless its state id equals PAY_UN_Paid. A trade row is
        // coloured as paid only when its state id equals PAID_SUCCESS. For example, a trade with
        // state "01" gets order_list_no_paid.
        return resConsumeItem != null && isConsumePaid() ? R.color.order_list_consume_paid :
                resTradeItem != null && isRechargePaid() ? R.color.order_list_charge_recharge :
                        R.color.order_list_no_paid;
    }

    public int getTextColor(){
        // Text colour depends only on the record kind, not on payment state.
        return resConsumeItem != null ? R.color.order_list_consume_paid : R.color.order_list_charge_recharge;
    }

    public int getImgRes(){
        return resConsumeItem == null ? R.mipmap.chongzhi : R.mipmap.xiaofei;
    }

    public String getPayType(){
        return resConsumeItem == null ? resTradeItem.getPayType() : resConsumeItem.getPayType();
    }

    public String getEndTime(){
        // Consume rows show startTime and trade rows show createTime, both formatted by
        // UtilMethod.longToDataTime with a null second argument.
        return resConsumeItem == null ? UtilMethod.longToDataTime(resTradeItem.createTime , null) : UtilMethod.longToDataTime(resConsumeItem.startTime , null);
    }

    public String getBillStatus(){
        // Prefers the trade record and returns null when neither record is set.
        String status = null;
        if(resTradeItem != null)
            status = resTradeItem.transStateDict.desc;
        else if(resConsumeItem != null)
            status = resConsumeItem.payStateDict.desc;
        return status;
    }

    /**
     * Returns null for trade rows, since only the consume record is read.
     */
    public String getConsumeBillStatusId(){
        String status = null;
        if(resConsumeItem != null)
            status = resConsumeItem.payStateDict.id;
        return status;
    }

    public String getTradeBillStatusId(){
        String status = null;
        if(resTradeItem != null)
            status = resTradeItem.transStateDict.id;
        return status;
    }

    private boolean isRechargePaid(){
        return ResTradeItem.PAID_SUCCESS.equals(resTradeItem.transStateDict.id);
    }

    private boolean isConsumePaid(){
        // Any id other than PAY_UN_Paid counts as paid, including a null id, because equals is
        // called on the constant.
        return !ResConsumeItem.PAY_UN_Paid.equals(resConsumeItem.payStateDict.id);
    }

    public ResTradeItem getResTradeItem(){
        return resTradeItem;
    }

    public String getEvaluationId(){
        // Reads the consume record's feedbackDesc, so it applies only to consume rows.
        return resConsumeItem.feedbackDesc.id;
    }

    public String getEvaluationDesc(){
        return resConsumeItem.feedbackDesc.desc;
    }

    public ResConsumeItem getResConsumeItem() {
        return resConsumeItem;
    }
}
