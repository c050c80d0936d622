/*
 * Passes a promotion-list response to the presenter's view through setCoupons, so the view gets a
 * setCoupons call whether the request succeeds or fails.
 */
package app.charge.coupon;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.promotion.model.Promotion;

import java.util.ArrayList;

/**
 * 优惠劵列表回调
 */
public class CouponListCallback implements ResultCallback<ArrayList<Promotion>> {
    public final CouponContext context;

    public CouponListCallback(CouponContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(ArrayList<Promotion> response) {
        context.presenter.view.setCoupons(response);
    }

    @Override
    public void onFailure(ApiError error) {
        // Null, not an empty list, is what the view receives when the request fails.
        context.presenter.view.setCoupons(null);
    }
}
