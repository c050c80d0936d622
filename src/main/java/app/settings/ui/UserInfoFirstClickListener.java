/*
 * Click listener that forwards clicks passing the base-class debounce to UserInfoAc.onClick.
 */
package app.settings.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;
import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc_ViewBinding;

public class UserInfoFirstClickListener extends DebouncingOnClickListener {
    public final UserInfoAc activity;

    /**
     * Only the activity is stored; the binding argument is unused.
     */
    public UserInfoFirstClickListener(UserInfoAc_ViewBinding binding, UserInfoAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
