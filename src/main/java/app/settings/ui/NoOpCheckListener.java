/*
 * Check-change listener that ignores every change; the PaySettingAc passed to the constructor is
 * not stored.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.PaySettingAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForBgAndPoint;

/**
 * 什么都不做的 ClickChangedListener
 */
public class NoOpCheckListener implements CheckBoxForBgAndPoint.ClickChangedListener {
    public NoOpCheckListener(PaySettingAc activity) {
    }

    @Override
    public void onClickChanged(boolean bool) {
        // empty implementation
    }
}
