/*
 * SelectPopup callback that only keeps a reference to the user info activity and overrides
 * nothing.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import app.ui.dialog.SelectPopup;

public class UserInfoHolder extends SelectPopup.Callback {

    public final UserInfoAc activity;

    public UserInfoHolder(UserInfoAc activity) {
        this.activity = activity;
    }
}
