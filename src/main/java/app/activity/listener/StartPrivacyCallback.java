/*
 * Runs when the first-run dialog reports that the privacy terms were accepted. It saves the
 * privacy flag as false, then resumes startup through StartActivity.continueStartup, so the flag
 * is saved before startup carries on.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.StartActivity;

import app.ui.dialog.FirstRunDialog;
import app.prefs.UserFirstRunPrefs;

public class StartPrivacyCallback implements FirstRunDialog.FirstRunCallback {

    public final StartActivity activity;

    public StartPrivacyCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrivacyAgreed() {
        // 保存用户已阅读过隐私政策的状态
        UserFirstRunPrefs.getInstance().putBoolean("user_first_run_privaty", false);

        StartActivity.continueStartup(activity);
    }
}
