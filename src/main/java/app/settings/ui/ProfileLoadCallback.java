/*
 * Result callback that loads a consumer profile into the user info activity. It sets the birthday
 * from consBirthday before storing the whole profile.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import app.network.error.ApiError;
import app.network.api.ResultCallback;
import app.userinfo.model.ConsumerProfile;

public class ProfileLoadCallback implements ResultCallback {
    public final UserInfoAc activity;

    public ProfileLoadCallback(UserInfoAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ConsumerProfile itemInfo = (ConsumerProfile) result;
        // consBirthday starts at 0 in ConsumerProfile, so a profile whose birthday was never set
        // stores 0, the same fallback BirthdayPickListener uses.
        UserInfoAc.setBirthday(activity, itemInfo.consBirthday);
        UserInfoAc.setProfile(activity, itemInfo);
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
