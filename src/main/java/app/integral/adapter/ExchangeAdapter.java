/*
 * Shows ExchangeItem rows in the my_integral_exchange_item layout. convert writes the price text,
 * picks a coupon background from the amount and fills in the exchange rule. setData swaps out the
 * whole backing list and redraws it.
 */
package app.integral.adapter;

import android.content.Context;

import com.clou.ac.R;

import app.integral.model.ExchangeItem;
import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExchangeAdapter extends BaseListAdapter {
    public ExchangeAdapter(Context context) {
        // The list starts empty, so the view shows no rows until setData supplies items.
        super(context, R.layout.my_integral_exchange_item, new ArrayList<>());
    }

    @Override
    public void convert(ListViewHolder h, Object i, int p) {
        // The cast assumes every item in the list is an ExchangeItem; any other type throws
        // ClassCastException.
        ExchangeItem item = (ExchangeItem) i;
        if (item.exchangeMoney != null) {
            // The null check above keeps this unboxing from throwing NullPointerException.
            int value = item.exchangeMoney;
            h.setText(R.id.tv_price, value + "元");
            // Amounts 1 and 2 share the blue background, and 5 and 10 have their own; any other
            // amount, such as 3 or 20, falls through to red.
            if (value == 2) {   //蓝色
                h.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_blue_coupon);
            } else if (value == 5) {    //绿色
                h.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_green_coupon);
            } else if (value == 10) {   //黄色
                h.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_yellow_coupon);
            } else if (value == 1) {   //蓝色
                h.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_blue_coupon);
            } else {     //红色
                h.setImageResource(R.id.iv_coupon_bg, R.mipmap.bg_red_coupon);
            }
        } else {
            // With no amount, the price is blanked and image resource id 0 is passed in place of a
            // background.
            h.setText(R.id.tv_price, "");
            h.setImageResource(R.id.iv_coupon_bg, 0);
        }

        if (item.exchangeRule != null) {
            h.setText(R.id.tv_integral_exchange, item.exchangeRule);
        } else {
            h.setText(R.id.tv_integral_exchange, "");
        }
    }

    @Override
    public int getCount() {
        // Returns 0 rather than throwing when data is null.
        return data != null ? data.size() : 0;
    }

    @Override
    public void setData(List l) {
        // Clearing first makes this a replacement: calling it twice with the same three-item list
        // leaves three rows, not six.
        data.clear();
        data.addAll(l);
        notifyDataSetChanged();
    }
}
