/*
 * Settles cb_coupon_auto_pay and its tip after a request: success keeps the check state and
 * failure inverts it, and in both cases the tip is hidden exactly when the box ends up checked.
 */
package app.settings.ui;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.PaySettingAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class CouponAutoPayListener implements ResultCallback<Object> {

    public final PaySettingAc activity;

    public CouponAutoPayListener(PaySettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // 成功：保持当前勾选状态，选中时隐藏提示，未选中时显示提示
        if (activity.cb_coupon_auto_pay.isChecked()) {
            activity.cb_coupon_auto_pay.setChecked(true);
            activity.tv_coupon_auto_pay_tip.setVisibility(View.GONE);
        } else {
            activity.cb_coupon_auto_pay.setChecked(false);
            activity.tv_coupon_auto_pay_tip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        // 失败：勾选状态取反，并相应显示或隐藏提示
        if (activity.cb_coupon_auto_pay.isChecked()) {
            // Example: a checked box becomes unchecked with the tip VISIBLE, and an unchecked box
            // becomes checked with the tip GONE.
            activity.cb_coupon_auto_pay.setChecked(false);
            activity.tv_coupon_auto_pay_tip.setVisibility(View.VISIBLE);
        } else {
            activity.cb_coupon_auto_pay.setChecked(true);
            activity.tv_coupon_auto_pay_tip.setVisibility(View.GONE);
        }
    }
}
