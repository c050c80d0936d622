/*
 * Fills the usable-coupon list from a paged server result. The first page, when the offset is 0,
 * clears the adapter and puts discounts ahead of coupons. Later pages add coupons only and leave
 * discounts out. A null result or null coupon list leaves the adapter unchanged.
 */
package app.order.listener;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.CanUsedCouponListAc;

import app.coupon.model.Coupon;
import app.coupon.model.CouponListResult;
import order.adapter.CouponAdapter;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

import java.util.ArrayList;

public class CouponListCallback implements ResultCallback {
    private final CanUsedCouponListAc activity;

    public CouponListCallback(CanUsedCouponListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CouponListResult result = (CouponListResult) data;
        activity.smart_rl_.d();
        if (result != null) {
            ArrayList<Coupon> couponList = result.coupons;
            if (couponList != null) {
                ArrayList<Coupon> discountList = result.discounts;
                // A short page calls d(false) and then c(); a full page calls d(true) and then b.
                // With a page size of 10, 6 coupons take the first branch.
                if (CanUsedCouponListAc.getPageSize(activity) > couponList.size()) {
                    activity.smart_rl_.d(false);
                    activity.smart_rl_.c();
                } else {
                    activity.smart_rl_.d(true);
                    activity.smart_rl_.b();
                }
                if (CanUsedCouponListAc.getFirst(activity) == 0) {
                    // For example, 2 discounts and 5 coupons on the first page give 7 rows, with
                    // the discounts first; a null discount list adds nothing.
                    ArrayList<Coupon> source_ = new ArrayList<>();
                    if (discountList != null) {
                        source_.addAll(discountList);
                    }
                    source_.addAll(couponList);
                    CouponAdapter couponAdapter = CanUsedCouponListAc.getAdapter(activity);
                    couponAdapter.items.clear();
                    couponAdapter.appendData(source_);
                } else {
                    CanUsedCouponListAc.getAdapter(activity).appendData(couponList);
                }
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {
        CanUsedCouponListAc.finishLoading(activity, 0);
    }
}
