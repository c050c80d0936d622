/*
 * Handles the coupon detail response for the coupon activity. On success it stores the Coupon on
 * the activity, loads its page into the WebView, and shows the attendance description when there
 * is one. On failure it toasts the API error message, or a generic retry message when no error
 * object is given.
 */
package app.activity.callbacks;

import android.text.TextUtils;

import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.ToastUtil;
import app.promotion.model.Coupon;

public class CouponDataCallback implements ResultCallback {
    public final CouponActivityAc couponActivity;

    public CouponDataCallback(CouponActivityAc couponActivity) {
        this.couponActivity = couponActivity;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast assumes the response is a Coupon. A null response leaves coupon null and skips
        // every UI update.
        couponActivity.coupon = (Coupon) o;
        if (couponActivity.coupon != null) {
            couponActivity.webView.loadUrl(couponActivity.coupon.couponsUrl);

            // couponsUrl must not be null, since contains is called on it. The separator depends
            // on an existing query string: "page?id=3" becomes "page?id=3&key=0", while "page"
            // becomes "page?key=0".
            if(couponActivity.coupon.couponsUrl.contains("?")){
                couponActivity.webView.loadUrl(couponActivity.coupon.couponsUrl+"&key=0");
            }else{
                couponActivity.webView.loadUrl(couponActivity.coupon.couponsUrl+"?key=0");
            }


            if (couponActivity.coupon.attendDict != null) {
                // A null or empty description leaves the current text of tv_rechange unchanged.
                if (!TextUtils.isEmpty(couponActivity.coupon.attendDict.desc)) {
                    couponActivity.tv_rechange.setText(couponActivity.coupon.attendDict.desc);
                }
            }
        }
    }

    @Override
    public void onFailure(ApiError apiError) {
        if (apiError != null) {
            ToastUtil.show(apiError.getDisplayMessage());
        } else {
            ToastUtil.show("获取详情失败,请重试");
        }
    }
}
