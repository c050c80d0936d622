/*
 * Network callback for MyCardAddAc that, once the consumer profile loads, shows the profile's name
 * together with the phone number kept in local preferences. Failures leave both fields as they
 * were.
 */
package app.mycard.ui;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.prefs.UserPrefs;
import app.userinfo.model.ConsumerProfile;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardAddAc;

/**
 * Shows the user's name and stored phone number.
 */
public class UserInfoCallback implements ResultCallback {

    public final MyCardAddAc activity;

    public UserInfoCallback(MyCardAddAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ConsumerProfile profile = (ConsumerProfile) result;

        // The phone comes from stored preferences under "user_phone", not from the profile; when
        // the key is absent the given default is shown.
        String userPhone = UserPrefs.getInstance().prefs.getString("user_phone", "");

        // The name is the only value taken from the server response.
        activity.tv_user_name.setText(profile.consName);

        activity.tv_user_phone.setText(userPhone);
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
