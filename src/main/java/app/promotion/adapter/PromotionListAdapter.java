/*
 * Fills promotion rows with the coupon name, a date range, the text naming the participating
 * stations, and a hot badge. The adapter starts with an empty list, whose contents setData later
 * replaces.
 */
package app.promotion.adapter;

import android.content.Context;

import com.clou.ac.R;

import app.promotion.model.Promotion;
import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PromotionListAdapter extends BaseListAdapter {
    public PromotionListAdapter(Context context) {
        super(context, R.layout.promotion_list_item, new ArrayList());
    }

    @Override
    public void convert(ListViewHolder helper, Object item, int position) {
        final Promotion slf = (Promotion) item;
        if (slf == null) {
            return;
        }
        helper.setText(R.id.tv_promotion_name, slf.couponName);
        // Each date is added only when it is non-null, so a promotion with just one date shows
        // that date alone. When both are present, the two formatted dates are appended one after
        // the other.
        StringBuilder sb = new StringBuilder("");
        Long startTime = slf.startTime;
        if (null != startTime) {
            sb.append(DateUtil.format(startTime,
                    new SimpleDateFormat("yyyy-MM-dd")));
        }
        if (null != slf.endTime) {
            sb.append(new StringBuilder("")
                    .append(DateUtil.format(slf.endTime,
                            new SimpleDateFormat("yyyy-MM-dd")))
                    .toString());
        }
        helper.setText(R.id.tv_promotion_time, sb.toString());
        helper.setText(R.id.tv_promotion_station, slf.stationDesc);

        // Comparing through Integer.valueOf(1).equals avoids unboxing a null hotFlag; null, or any
        // value other than 1, hides the badge.
        if (Integer.valueOf(1).equals(slf.hotFlag)) {
            helper.setVisible(R.id.iv_hot, true);
        } else {
            helper.setVisible(R.id.iv_hot, false);
        }
    }

    @Override
    public void setData(List data) {
        // The list is cleared and refilled in place, so the adapter keeps the same list object.
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }
}
