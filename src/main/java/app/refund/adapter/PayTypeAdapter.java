/*
 * Shows pay-type rows in a list: each PayTypeItem gets a text label and an icon chosen from its
 * dictionary id, plus an optional coupon line. A row's check mark is visible only when its
 * position equals selectedIndex. Callers fill the list through the base adapter and set
 * selectedIndex from outside.
 */
package app.refund.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.refund.bean.PayTypeItem;

import java.util.ArrayList;

public class PayTypeAdapter extends BaseListAdapter {
    /**
     * Position of the checked row. It starts at 0, so the first row shows as chosen until a caller
     * changes it. A new value only appears once rows are rebound.
     */
    public int selectedIndex = 0;

    public PayTypeAdapter(Context context) {
        super(context, R.layout.paytype_list_item, new ArrayList());
    }

    @Override
    public void convert(ListViewHolder holder, Object item, int position) {
        PayTypeItem info = (PayTypeItem) item;
        if (info != null) {
            if (info.payTypeDict != null) {
                holder.setText(R.id.tv_pay_type, info.payTypeDict.desc);
                // The ids "01" to "04" each map to their own icon resource. Any other id,
                // including null, falls through to the generic prompt icon.
                if ("01".equals(info.payTypeDict.id)) {
                    holder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_alipay);
                } else if ("02".equals(info.payTypeDict.id)) {
                    holder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_wechat);
                } else if ("03".equals(info.payTypeDict.id)) {
                    holder.setImageResource(R.id.iv_pay_type, R.mipmap.ic_yunpay);
                } else if ("04".equals(info.payTypeDict.id)) {
                    holder.setImageResource(R.id.iv_pay_type, R.mipmap.ico_unionpay);
                } else {
                    holder.setImageResource(R.id.iv_pay_type, R.mipmap.feedback_ico_prompt);
                }
            }
            // TextUtils.isEmpty treats both null and "" as empty, so the coupon line is hidden for
            // either value.
            if (!TextUtils.isEmpty(info.couponDesc)) {
                holder.setText(R.id.tv_pay_type_coupon, info.couponDesc);
                holder.setVisible(R.id.tv_pay_type_coupon, true);
            } else {
                holder.setVisible(R.id.tv_pay_type_coupon, false);
            }
        }
        // This runs even when the item is null, so the check mark still follows selectedIndex for
        // an empty row.
        if (position == selectedIndex) {
            holder.setVisible(R.id.iv_check, true);
        } else {
            holder.setVisible(R.id.iv_check, false);
        }
    }
}
