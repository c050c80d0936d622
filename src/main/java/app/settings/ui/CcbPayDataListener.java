/*
 * Applies a loaded CcbPayInfo to SettingAc: it stores ccbUnconPay in the pay config and sets
 * cb_ccb_pay from it.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.SettingAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.userinfo.model.CcbPayInfo;

/**
 * 建行支付状态加载回调
 */
public class CcbPayDataListener implements ResultCallback {

    public final SettingAc activity;

    public CcbPayDataListener(SettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CcbPayInfo info = (CcbPayInfo) data;
        // A null payload leaves both the config and the switch unchanged.
        if (info == null) {
            return;
        }

        // 保存到 Activity 的配置中
        SettingAc.getPayConfig(activity).ccbUnconPay = info.ccbUnconPay;

        // 根据返回值更新支付开关
        if (info.ccbUnconPay.intValue() == 0) {
            // ccbUnconPay must be non-null because intValue is called on it; only 1 checks the
            // switch, so 0 or any other value, such as 2, leaves it unchecked.
            activity.cb_ccb_pay.setChecked(false);
        } else if (info.ccbUnconPay.intValue() == 1) {
            activity.cb_ccb_pay.setChecked(true);
        } else {
            activity.cb_ccb_pay.setChecked(false);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        // 失败时保持 UI 状态，无需额外操作
    }
}
