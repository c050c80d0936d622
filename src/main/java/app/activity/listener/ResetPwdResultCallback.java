/*
 * After a successful password reset, shows a prompt. Only when the prompt's callback fires does
 * the code end the session and open the login screen. Failures are ignored here.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.LoginAc;
import com.elnevik.xqc.Base.Activity.ResetPwdAc;
import com.elnevik.xqc.XqcApp;

import app.ui.dialog.PromptDialog;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.prefs.ChargeSetPrefs;
import app.prefs.UserPrefs;

public class ResetPwdResultCallback implements ResultCallback<Object> {
    public final ResetPwdAc resetPwdAc;

    public ResetPwdResultCallback(ResetPwdAc resetPwdAc) {
        this.resetPwdAc = resetPwdAc;
    }

    @Override
    public void onSuccess(Object result) {
        // 密码重置成功，返回登录页重新登录
        PromptDialog promptDialog = new PromptDialog(resetPwdAc);
        promptDialog.setMessage("密码重置成功，请重新登录！");
        // Inside the callback, the app is told the user changed first. Then the user and
        // charge-setting preferences are cleared, and LoginAc is started last, once the stored
        // user preferences are gone.
        promptDialog.callback = () -> {
            XqcApp.instance.onUserChanged();
            UserPrefs.getInstance().clear();
            ChargeSetPrefs.getInstance().clear();

            LoginAc.start(resetPwdAc);
        };
        promptDialog.show();
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
