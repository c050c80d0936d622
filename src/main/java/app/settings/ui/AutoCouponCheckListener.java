/*
 * Copies the coupon checkbox into payConfig.autoUseCoupons, 1 when checked and 0 when not, then
 * pushes the change with updatePaySetting.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.PaySettingAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForBgAndPoint;

/**
 * 代金券自动使用监听（状态为 1 表示开启）
 */
public class AutoCouponCheckListener implements CheckBoxForBgAndPoint.ClickChangedListener {

    public final PaySettingAc activity;

    public AutoCouponCheckListener(PaySettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClickChanged(boolean bool) {
        if (bool) {
            activity.payConfig.autoUseCoupons = 1;
        } else {
            activity.payConfig.autoUseCoupons = 0;
        }
        // Runs after the field is written, so updatePaySetting sees the new value.
        activity.updatePaySetting();
    }
}
