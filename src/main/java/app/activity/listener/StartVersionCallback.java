/*
 * Decides how StartActivity continues after a version lookup. It shows the update prompt when the
 * server's versionCode is higher than the installed one passed in, and otherwise enters the app.
 * Every path, including a failed request, ends in exactly one of those two calls.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.elnevik.xqc.Base.Activity.StartActivity;

import app.model.VersionInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.prefs.PreferenceStore;
import app.prefs.PrefsHelper;
import app.prefs.UserPrefs;

public class StartVersionCallback implements ResultCallback {
    public final StartActivity activity;
    public final int versionCode;

    public StartVersionCallback(StartActivity activity, int versionCode) {
        this.activity = activity;
        this.versionCode = versionCode;
    }

    @Override
    public void onSuccess(Object result) {
        VersionInfo versionInfo = (VersionInfo) result;

        // A null result is handled like an up-to-date app, so startup is never blocked.
        if (versionInfo == null) {
            activity.enterApp();
        } else {
            // The org phone is stored only when non-empty, so a blank value from the server never
            // overwrites a saved one.
            if(!TextUtils.isEmpty(versionInfo.orgPhone)) {
                PrefsHelper userPrefs = UserPrefs.getInstance();
                PreferenceStore.Editor editor = userPrefs.store.edit();
                editor.putString("org_phone", versionInfo.orgPhone);
                editor.commit();
            }

            // The comparison is strictly greater: server 13 against installed 12 shows the update,
            // while 12 against 12 enters the app.
            if (versionInfo.versionCode > versionCode) {
                StartActivity.showUpdate(activity, versionInfo);
            } else {
                activity.enterApp();
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {
        // A failed lookup does not stop the user; the app opens as if no update existed.
        activity.enterApp();
    }

}
