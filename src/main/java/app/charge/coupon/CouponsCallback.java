/*
 * Splits one PromotionData response into its coupons and infos lists and hands each to the
 * presenter's view; on failure both setters are called with null.
 */
package app.charge.coupon;

import app.charge.coupon.presenter.CouponPresenter;
import app.charge.coupon.view.CouponView;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.promotion.model.PromotionData;

/**
 * 获取优惠劵及资讯的回调
 */
public class CouponsCallback implements ResultCallback<PromotionData> {
    public final CouponContext context;

    public CouponsCallback(CouponContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(PromotionData response) {
        // The view is read from the presenter when the response arrives, so a view swapped on the
        // presenter after the request started is the one updated.
        CouponView view = context.presenter.view;
        view.setCoupons(response.coupons);
        view.setInfos(response.infos);
    }

    @Override
    public void onFailure(ApiError error) {
        CouponPresenter presenter = context.presenter;
        presenter.view.setCoupons(null);
        presenter.view.setInfos(null);
    }
}
