/*
 * Binds RechargeRecord entries into refund-list rows. Each row shows the recharge type's label and
 * icon, the bill number, a formatted recharge time, the amount paid and the amount that can be
 * refunded. Every field is filled only when the record and its rechargeTypeDict are both non-null.
 */
package app.refund.adapter;

import android.content.Context;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.refund.bean.RechargeRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class RefundNewAdapter extends BaseListAdapter {
    public RefundNewAdapter(Context context) {
        super(context, R.layout.refund_new_list_item, new ArrayList<>());
    }

    @Override
    public void convert(ListViewHolder holder, Object item, int position) {
        RechargeRecord entity = (RechargeRecord) item;
        if (entity != null) {
            // Every setText below sits inside this check. A record with a null rechargeTypeDict
            // writes none of its fields to the row.
            if (entity.rechargeTypeDict != null) {
                holder.setText(R.id.tv_pay_name, entity.rechargeTypeDict.desc);
                if ("01".equals(entity.rechargeTypeDict.id)) {
                    holder.setImageResource(R.id.iv_pay_icon, R.mipmap.ico_alipay);
                } else if ("02".equals(entity.rechargeTypeDict.id)) {
                    holder.setImageResource(R.id.iv_pay_icon, R.mipmap.ico_wechat);
                } else if ("03".equals(entity.rechargeTypeDict.id)) {
                    holder.setImageResource(R.id.iv_pay_icon, R.mipmap.ic_yunpay);
                } else if ("04".equals(entity.rechargeTypeDict.id)) {
                    holder.setImageResource(R.id.iv_pay_icon, R.mipmap.ico_unionpay);
                } else {
                    holder.setImageResource(R.id.iv_pay_icon, R.mipmap.feedback_ico_prompt);
                }
                holder.setText(R.id.tv_pay_id, entity.billRechargeNo);
                if (entity.rechargeTime != null) {
                    // Because rechargeTime is a Long, DateFormat.format treats it as epoch
                    // milliseconds in the default time zone. For example, 0 formats as "1970-01-01
                    // 00:00:00" in UTC.
                    SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String strTime = simpleFormat.format(entity.rechargeTime);
                    holder.setText(R.id.tv_pay_time, strTime);
                } else {
                    holder.setText(R.id.tv_pay_time, "");
                }

                if (entity.payAmount != null) {
                    // The Double is turned into text by string concatenation, so 10 shows as
                    // "10.0" and 12.5 shows as "12.5". No currency formatting or rounding is
                    // applied.
                    holder.setText(R.id.tv_pay_real, "" + entity.payAmount + "");
                } else {
                    holder.setText(R.id.tv_pay_real, "");
                }
                if (entity.refundAmount != null) {
                    // A null refundAmount leaves this field blank rather than showing zero.
                    holder.setText(R.id.tv_pay_canrefund, entity.refundAmount + "");
                } else {
                    holder.setText(R.id.tv_pay_canrefund, "");
                }
            }
        }
    }
}
