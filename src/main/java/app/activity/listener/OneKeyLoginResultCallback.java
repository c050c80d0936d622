/*
 * Completes a one-key login. It saves the returned customer's key, id, name, phone and type code
 * into the user preferences and notifies the app of the user change. It then launches the main
 * screen, adds the invite-code screen when consFlag is 1, and finishes OneKeyLoginAc. A failed
 * result leaves the screen as it is.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.MainActivity;
import com.elnevik.xqc.Base.Activity.OneKeyLoginAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteCodeAc;
import com.elnevik.xqc.XqcApp;

import app.model.CustomerInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.prefs.PreferenceStore;
import app.prefs.PrefsHelper;
import app.prefs.UserPrefs;
import app.support.helper.prefs.PrefsWriter;

public class OneKeyLoginResultCallback implements ResultCallback {
    public final OneKeyLoginAc oneKeyLoginAc;

    public OneKeyLoginResultCallback(OneKeyLoginAc oneKeyLoginAc) {
        this.oneKeyLoginAc = oneKeyLoginAc;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast without checking. Anything other than a CustomerInfo throws
        // ClassCastException here, before any preference changes.
        CustomerInfo customerInfo = (CustomerInfo) result;

        String user_key = customerInfo.key;
        String user_id = customerInfo.consId;
        String user_name = customerInfo.consName;
        String user_phone = customerInfo.phoneNo;
        String cons_type_code = customerInfo.consTypeCode;

        PrefsHelper userPrefs = UserPrefs.getInstance();
        // Writes are chained: each PrefsWriter.putString returns the helper whose store receives
        // the next key.
        userPrefs = PrefsWriter.putString(userPrefs.store, "user_key", user_key);
        userPrefs = PrefsWriter.putString(userPrefs.store, "user_id", user_id);
        userPrefs = PrefsWriter.putString(userPrefs.store, "user_name", user_name);
        userPrefs = PrefsWriter.putString(userPrefs.store, "user_phone", user_phone);
        // The type code is written through a fresh editor and only saved once commit runs.
        PreferenceStore.Editor editor = userPrefs.store.edit();
        editor.putString("cons_type_code", cons_type_code);
        editor.commit();

        // The app-wide user-changed hook runs after all values are stored, so it runs with the new
        // customer's data already saved.
        XqcApp.instance.onUserChanged();
        MainActivity.start(oneKeyLoginAc);

        // Null is ruled out before comparing the boxed consFlag with 1. A missing flag therefore
        // just skips InviteCodeAc.
        if (customerInfo.consFlag != null && customerInfo.consFlag == 1) {
            InviteCodeAc.start(oneKeyLoginAc);
        }

        // Finishing last keeps MainActivity, and InviteCodeAc when it was started, while the
        // one-key login screen goes away.
        oneKeyLoginAc.finish();
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
