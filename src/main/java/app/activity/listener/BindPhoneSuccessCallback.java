/*
 * Completes a successful phone binding. It saves the returned user fields, tells the application a
 * user logged in, opens the main screen and closes the binding screen. A failure changes nothing.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.BindPhoneAc;
import com.elnevik.xqc.Base.Activity.MainActivity;
import com.elnevik.xqc.XqcApp;

import app.model.UserInfo;
import app.network.error.ApiError;
import app.network.api.ResultCallback;
import app.prefs.PreferenceStore;
import app.prefs.PrefsHelper;
import app.prefs.UserPrefs;

import outline.Outline;

public class BindPhoneSuccessCallback implements ResultCallback {
    public final BindPhoneAc activity;

    public BindPhoneSuccessCallback(BindPhoneAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfo ui = (UserInfo) data;
        PreferenceStore store = UserPrefs.getInstance();
        // Each Outline.putString call takes the prefs of the store returned by the call before it,
        // so the four writes form a chain: user_key, user_id, user_name, user_phone.
        PreferenceStore keyStore = Outline.putString(store.prefs, "user_key", ui.key);
        PreferenceStore idStore = Outline.putString(keyStore.prefs, "user_id", ui.consId);
        PreferenceStore nameStore = Outline.putString(idStore.prefs, "user_name", ui.consName);
        PreferenceStore phoneStore = Outline.putString(nameStore.prefs, "user_phone", ui.phoneNo);
        // cons_type_code goes through an editor and is committed before onUserLogin and the screen
        // switch run.
        PrefsHelper.Editor editor = phoneStore.prefs.edit();
        editor.putString("cons_type_code", ui.consTypeCode);
        editor.commit();
        XqcApp.instance.onUserLogin();
        MainActivity.start(activity);
        // Calling finish after starting the main screen takes the binding screen off the back
        // stack, so pressing back does not return to it.
        activity.finish();
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
