/*
 * Applies a loaded PaymentConfig to the settings screen: it saves the config on SettingAc, labels
 * the password row, and shows or hides the CCB pay row and switch.
 */
package app.settings.ui;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.SettingAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.userinfo.model.PaymentConfig;

/**
 * 设置页数据加载回调，完成 UI 初始化与状态同步
 */
public class SettingDataListener implements ResultCallback {

    public final SettingAc activity;

    public SettingDataListener(SettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        PaymentConfig payment = (PaymentConfig) data;
        // A null config leaves both the screen and the stored config untouched.
        if (payment == null) {
            return;
        }

        // 保存返回的数据
        SettingAc.setPayConfig(activity, payment);

        // 更新密码设置提示
        final Integer hasLoginPwd = payment.hasLoginPwd;
        // Null is tested first because comparing with 0 unboxes the Integer and would throw on
        // null; null or 0 gives 设置密码, while 1 gives 修改密码.
        if (hasLoginPwd == null || hasLoginPwd == 0) {
            activity.tv_pwd_desc.setText("设置密码");
        } else {
            activity.tv_pwd_desc.setText("修改密码");
        }

        // 更新建行支付开关
        if (payment.ccbUnconPay == null) {
            // With no ccbUnconPay the divider, the label and the switch are all hidden, and this
            // branch also keeps intValue from being called on null.
            activity.v_line_1.setVisibility(View.GONE);
            activity.tv_ccb_bank.setVisibility(View.GONE);
            activity.cb_ccb_pay.setVisibility(View.GONE);
        } else {
            activity.v_line_1.setVisibility(View.VISIBLE);
            activity.tv_ccb_bank.setVisibility(View.VISIBLE);
            activity.cb_ccb_pay.setVisibility(View.VISIBLE);

            if (payment.ccbUnconPay.intValue() == 0) {
                activity.cb_ccb_pay.setChecked(false);
            } else if (payment.ccbUnconPay.intValue() == 1) {
                // Only 1 checks the switch; 0 or any other value, such as 2, leaves it unchecked.
                activity.cb_ccb_pay.setChecked(true);
            } else {
                activity.cb_ccb_pay.setChecked(false);
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
