/*
 * Receives an AuthInfo result and passes its authStr to LoginAc.authorize. On failure nothing
 * runs, so the activity never gets that call.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.LoginAc;

import app.model.AuthInfo;
import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class AuthStringCallback implements ResultCallback {
    public final LoginAc activity;

    public AuthStringCallback(LoginAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        AuthInfo ai = (AuthInfo) data;
        activity.authorize(ai.authStr);
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
