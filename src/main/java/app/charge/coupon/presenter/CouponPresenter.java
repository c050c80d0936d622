/*
 * Starts coupon and list requests for one screen and routes their results to a CouponView. The
 * constructor wraps the activity and this presenter in a CouponContext, which the callbacks use to
 * reach view. Each request method casts context back to get the activity that hosts the loading
 * indicator.
 */
package app.charge.coupon.presenter;

import android.app.Activity;

import app.charge.coupon.CouponContext;
import app.charge.coupon.CouponHost;
import app.charge.coupon.CouponListCallback;
import app.charge.coupon.CouponsCallback;
import app.charge.coupon.view.CouponView;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.util.common.CommonUtils;

/**
 * 优惠劵、资讯presenter
 */
public class CouponPresenter {
    public CouponView view;

    public CouponHost context;

    public CouponPresenter(Activity activity, CouponView view) {
        this.view = view;
        this.context = new CouponContext(activity, this);
    }

    // region coupon

    /**
     * 优惠劵
     *
     * @param params 参数
     */
    public void requestCoupons(RequestParams params) {
        // This cast only holds while context keeps the CouponContext set in the constructor;
        // assigning any other CouponHost makes both request methods throw ClassCastException.
        CouponContext ctx = (CouponContext) context;
        CommonUtils.subscribeWithLoading(ctx.activity, true, true, ApiClient.getApiService().getPromotionData(params),
                new CouponsCallback(ctx));
    }

    // endregion

    // region infos

    /**
     * 获取列表，结果交由 CouponListCallback 处理
     *
     * @param params 参数
     */
    public void requestInfos(RequestParams params) {
        CouponContext ctx = (CouponContext) context;
        CommonUtils.subscribeWithLoading(ctx.activity, true, true, ApiClient.getApiService().getServerPaymentService(params),
                new CouponListCallback(ctx));
    }

    // endregion
}
