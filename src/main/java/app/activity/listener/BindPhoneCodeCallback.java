/*
 * Drives the code button on the phone-binding screen. Success sets countdownSeconds to 60 and
 * starts the countdown. Failure turns the button back on so the user can ask again.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.BindPhoneAc;

import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class BindPhoneCodeCallback implements ResultCallback<Object> {
    public final BindPhoneAc activity;

    public BindPhoneCodeCallback(BindPhoneAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.countdownSeconds = 60;
        BindPhoneAc.startCountdown(activity);
    }

    @Override
    public void onFailure(ApiError error) {
        BindPhoneAc.setCodeButtonEnabled(activity, true);
    }
}
