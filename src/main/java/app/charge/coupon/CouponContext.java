/*
 * Bundles the Activity and the CouponPresenter so the coupon request callbacks can reach the
 * loading host and the presenter's view.
 */
package app.charge.coupon;

import android.app.Activity;

import app.charge.coupon.presenter.CouponPresenter;

/**
 * 持有 Activity 与 presenter，供请求回调使用
 */
public class CouponContext implements CouponHost {
    public Activity activity;
    public CouponPresenter presenter;

    public CouponContext(Activity activity, CouponPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }
}
