/*
 * Renders selectable coupons. The background is chosen by coupon kind and face value, and a check
 * mark shows which coupon the caller selected. The three public selection fields are read on every
 * bind, so after changing them the caller must refresh the list to redraw the marks. A coupon with
 * discount type 3 is matched by type and name, and any other coupon by its cCouponId.
 */
package order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.clou.ac.R;

import app.coupon.model.Coupon;
import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseListAdapter {
    /**
     * Set from outside; null means nothing is selected in that mode.
     */
    public Integer selectedCouponId;
    public Integer selectedDiscountType;
    public String selectedDiscountName;

    public CouponAdapter(Context context){
        super(context, R.layout.can_used_coupon_list_item, new ArrayList<Coupon>());
    }

    @Override
    public void convert(ListViewHolder helper, Object object, int position) {
        Coupon coupon = (Coupon)object;
        helper.setText(R.id.tv_condition , coupon.useDesc);
        helper.setText(R.id.tv_onlinecar , "" + coupon.discountName);

        // The badge shows only for counts other than 1; for example, a count of 3 shows "3", and a
        // count of 1 sets the text but stays hidden.
        if (coupon.count==null) {
            helper.setVisible(R.id.iv_count, false);
        }else{
            if (coupon.count == 1) {
                helper.setVisible(R.id.iv_count, false);
            } else {
                helper.setVisible(R.id.iv_count, true);
            }
            helper.setText(R.id.iv_count , coupon.count+"");
        }
        ImageView bgIV=(ImageView) helper.getView(R.id.iv_bg);

        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the label.
        if (TextUtils.isEmpty(coupon.discountName)){
            helper.setVisible(R.id.tv_onlinecar,false);
        }else{
            helper.setVisible(R.id.tv_onlinecar,true);
        }
        // A null cCouponId chooses the ride-hailing background and shows discount; otherwise money
        // decides the colour.
        if (coupon.cCouponId==null){//新乘享券
            bgIV.setImageResource(R.mipmap.bg_coupon_ride_hailing);
            if (coupon.discount!=null) {
                helper.setText(R.id.tv_sum, "" + coupon.discount);
                helper.setText(R.id.tv_util, "");
            }
        }else{//旧代金券
            if (coupon.money!=null) {
                helper.setText(R.id.tv_sum, "" + coupon.money );
                helper.setText(R.id.tv_util, "");
                if(coupon.money==2){//2蓝，5绿，10黄
                    bgIV.setImageResource(R.mipmap.bg_blue_coupon);
                }else if(coupon.money==5){//2蓝，5绿，10黄
                    bgIV.setImageResource(R.mipmap.bg_green_coupon);
                }else if(coupon.money==10){//2蓝，5绿，10黄
                    bgIV.setImageResource(R.mipmap.bg_yellow_coupon);
                }else{
                    bgIV.setImageResource(R.mipmap.bg_red_coupon);
                }
                // Runs after the colour choice, so state 1 always overrides it with the invalid
                // background when money is set.
                if (coupon.state==1){
                    bgIV.setImageResource(R.mipmap.bg_green_coupon_invild);
                }
            }
        }
        helper.setText(R.id.tv_station , coupon.stationDesc);


        // Day precision only; the start date comes before the end date in the text.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        helper.setText(R.id.tv_data ,new StringBuilder("")
                .append(DateUtil.format(coupon.startTime , sdfDate))
                .append("")
                .append(DateUtil.format(coupon.endTime , sdfDate))
                .toString());
        // Coupons in state 1 get no selection mark at all.
        if (coupon.state == 1) {//1：占用中  2：未占用  4：已过期
            helper.setVisible(R.id.iv_selected, false);
        } else {
            helper.setVisible(R.id.iv_selected, true);
        }

        // The null check comes first, so the unboxing in == 3 cannot throw.
        if(selectedDiscountType!=null && selectedDiscountType == 3){
            // In discount mode, a coupon is checked only when its discountType is also 3 and its
            // discountName equals selectedDiscountName.
            if(selectedDiscountType.equals(coupon.discountType)){ //标准折扣
                if(selectedDiscountName!=null && selectedDiscountName.equals(coupon.discountName)){
                    helper.setImageResource(R.id.iv_selected, R.mipmap.pub_btn_whitecheckbox_pre);
                }else{
                    helper.setImageResource(R.id.iv_selected, R.mipmap.pub_btn_choicebox_nor);
                }
            }else{
                helper.setImageResource(R.id.iv_selected, R.mipmap.pub_btn_choicebox_nor);
            }
        }else{
            // Integer.equals returns false for null, so coupons without a cCouponId are never
            // checked in this mode.
            if(selectedCouponId!=null && selectedCouponId.equals(coupon.cCouponId)){ //新乘享券 或者 代金券
                helper.setImageResource(R.id.iv_selected, R.mipmap.pub_btn_whitecheckbox_pre);
            }else{
                helper.setImageResource(R.id.iv_selected, R.mipmap.pub_btn_choicebox_nor);
            }
        }
    }

    /**
     * Adds a page of coupons after the current rows.
     */
    public void appendData(List<Coupon> dataList) {
        data.addAll(dataList);
        this.notifyDataSetChanged();
    }

    @Override
    public void setData(List dataList) {
        data.clear();
        data.addAll(dataList);
        this.notifyDataSetChanged();
    }
}
