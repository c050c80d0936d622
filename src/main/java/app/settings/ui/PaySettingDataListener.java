/*
 * Casts loaded data to PaymentConfig and gives it to PaySettingAc.showPayConfig, while a failure
 * leaves the screen as it is.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.PaySettingAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.userinfo.model.PaymentConfig;

/**
 * 支付设置数据加载回调，通知 Activity 填充数据
 */
public class PaySettingDataListener implements ResultCallback {

    public final PaySettingAc activity;

    public PaySettingDataListener(PaySettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // A null payload reaches showPayConfig as null, and a payload of another type throws
        // ClassCastException.
        PaymentConfig payment = (PaymentConfig) data;
        activity.showPayConfig(payment);
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
