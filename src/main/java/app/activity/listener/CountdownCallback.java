/*
 * Handles the result of a request made from the login screen. Success sets LoginAc's countdown to
 * 60 seconds and starts it. Failure re-enables the get-code control so the user can try again.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.LoginAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class CountdownCallback implements ResultCallback<Object> {
    public final LoginAc loginAc;

    public CountdownCallback(LoginAc loginAc) {
        this.loginAc = loginAc;
    }

    @Override
    public void onSuccess(Object result) {
        loginAc.countdownSeconds = 60;
        LoginAc.startCountdown(loginAc);
    }

    @Override
    public void onFailure(ApiError error) {
        LoginAc.setGetCodeEnabled(loginAc, true);
    }
}
