/*
 * Binds coupon records to list rows. convert sets the badge, price, background image, usage-scope
 * line and date range for one Coupon, and setData swaps the whole list and refreshes. Rows with a
 * discount take the ride-hailing look; other rows take a background chosen from status and money.
 * Because rows are recycled, the visibility of the badge, the time-status mark and the discount
 * name is set again on every bind.
 */
package app.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;

import app.coupon.model.Coupon;

import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表适配器
 */
public class CouponListAdapter extends BaseListAdapter {
    /**
     * Starts with its own empty list; setData later refills this same list instead of replacing
     * it.
     */
    public CouponListAdapter(Context context) {
        super(context, R.layout.my_coupon_list_item, new ArrayList());
    }

    @Override
    public void convert(ListViewHolder holder, Object itemData, int position) {
        Coupon coupon = (Coupon) itemData;

        //------------只展示样式Start-------------
        // ---------优惠描述---------
        holder.setText(R.id.tv_coupon_usedesc, coupon.useDesc);

        // ---------优惠券数---------
        if (coupon.count == null) {
            holder.setVisible(R.id.iv_count, false);
        } else {
            // A count of 1 hides the badge and higher counts show it; the text is set either way,
            // so a count of 3 writes "3".
            if (coupon.count == 1) {
                holder.setVisible(R.id.iv_count, false);
            } else {
                holder.setVisible(R.id.iv_count, true);
            }
            holder.setText(R.id.iv_count, coupon.count + "");
        }

        // ---------路测券根据status显示不同的背景-------------
        ImageView imageView = (ImageView) holder.getView(R.id.iv_coupon_bg);
        // Hidden first on every bind; only status 3 in the non-discount branch turns it back on.
        holder.setVisible(R.id.iv_time_status, false);
        // 网约车样式
        if (coupon.discount != null) {
            holder.setText(R.id.tv_price, coupon.discount + "");
            // TextUtils.isEmpty treats null as empty, so a null name hides the label even though
            // the next call writes the text "null" into it.
            if (TextUtils.isEmpty(coupon.discountName)) {
                holder.setVisible(R.id.tv_onlinecar, false);
            } else {
                holder.setVisible(R.id.tv_onlinecar, true);
            }
            holder.setText(R.id.tv_onlinecar, coupon.discountName + "");
            holder.setText(R.id.tv_util, "");
            imageView.setImageResource(R.mipmap.bg_coupon_ride_hailing);
        } else {
            // 路测券样式
            // 不显示网约车
            holder.setVisible(R.id.tv_onlinecar, false);

            holder.setText(R.id.tv_price, coupon.money + "");
            holder.setText(R.id.tv_util, "");

            // Status 0 and 3 share the colour-by-amount look, and 1 and 2 share one fixed image;
            // any other status sets no image, so the view keeps the one it last showed.
            switch (coupon.status) {
                case 0:
                case 3:
                    // Blue is the default; amounts 1, 2, 5 and 10 switch to red, blue, green and
                    // yellow, and any other amount, such as 20, stays blue.
                    imageView.setImageResource(R.mipmap.bg_blue_coupon);
                    if (coupon.money != null) {
                        if (coupon.money == 1) {
                            imageView.setImageResource(R.mipmap.bg_red_coupon);
                        } else if (coupon.money == 2) {
                            imageView.setImageResource(R.mipmap.bg_blue_coupon);
                        } else if (coupon.money == 5) {
                            imageView.setImageResource(R.mipmap.bg_green_coupon);
                        } else if (coupon.money == 10) {
                            imageView.setImageResource(R.mipmap.bg_yellow_coupon);
                        }
                    }
                    if (coupon.status == 3) {
                        holder.setVisible(R.id.iv_time_status, true);
                    } else {
                        holder.setVisible(R.id.iv_time_status, false);
                    }
                    break;
                case 1:
                case 2:
                    imageView.setImageResource(R.mipmap.bg_green_coupon_invild);
                    break;
            }
        }

        //--------使用情景--------
        if (TextUtils.isEmpty(coupon.stationDesc)) {
            holder.setVisible(R.id.tv_coupon_deductRange, false);
        } else {
            holder.setText(R.id.tv_coupon_deductRange, coupon.stationDesc);
            holder.setVisible(R.id.tv_coupon_deductRange, true);
        }

        //--------起止时间--------
        StringBuilder builder = new StringBuilder("");
        // Each bound is added only when present, as yyyy.MM.dd, and the two are joined with
        // nothing between them; with neither bound the row shows empty text.
        if (coupon.startTime != null) {
            builder.append(DateUtil.format(coupon.startTime, new SimpleDateFormat("yyyy.MM.dd")));
        }
        if (coupon.endTime != null) {
            builder.append("" + DateUtil.format(coupon.endTime, new SimpleDateFormat("yyyy.MM.dd")));
        }
        holder.setText(R.id.tv_coupon_time_range, builder.toString());
        //------------只展示样式End---------------
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void setData(List data) {
        // Clears and copies into the existing list, so the caller's list is not kept; a null
        // argument makes addAll throw.
        this.dataList.clear();
        this.dataList.addAll(data);
        notifyDataSetChanged();
    }
}
