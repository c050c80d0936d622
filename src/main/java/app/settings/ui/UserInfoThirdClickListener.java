/*
 * Forwards each click accepted by the debouncing base class to UserInfoAc.onClick.
 */
package app.settings.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;
import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc_ViewBinding;

/**
 * 用户信息页第三个点击监听，委托外部 Activity 处理
 */
public class UserInfoThirdClickListener extends DebouncingOnClickListener {

    public final UserInfoAc activity;

    /**
     * The argument called activity is the binding and is not retained; the field is set from
     * outerActivity.
     */
    public UserInfoThirdClickListener(UserInfoAc_ViewBinding activity, UserInfoAc outerActivity) {
        this.activity = outerActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
