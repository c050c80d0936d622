/*
 * Runs after the old password is accepted. It reads the stored phone, key and user id and opens
 * the reset-password screen with them. A failure does nothing.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.CheckOldPwdAc;
import com.elnevik.xqc.Base.Activity.ResetPwdAc;

import app.network.error.ApiError;
import app.network.api.ResultCallback;
import app.prefs.UserPrefs;

public class CheckOldPwdCallback implements ResultCallback<Object> {
    public final CheckOldPwdAc activity;

    public CheckOldPwdCallback(CheckOldPwdAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // Any key that was never stored reads back as null, and that null is passed on to
        // ResetPwdAc.start. The arguments go in as consId, key, phone.
        String phone = UserPrefs.getInstance().prefs.getString("user_phone", null);
        String key = UserPrefs.getInstance().prefs.getString("user_key", null);
        String consId = UserPrefs.getInstance().prefs.getString("user_id", null);

        ResetPwdAc.start(activity, consId, key, phone);
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
