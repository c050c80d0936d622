/*
 * Result callback for the login request. A success payload is cast to UserInfo and saved through
 * the presenter's CodeTimer, and a failure is passed to that timer's view as an error.
 */
package app.presenter;

import app.countdown.CodeTimer;
import app.model.UserInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class LoginCallback implements ResultCallback {

    public final LoginPresenter presenter;

    public LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        UserInfo userInfo = (UserInfo) o;
        ((CodeTimer)presenter.listener).saveUserInfo(userInfo); // 保存用户信息
    }

    @Override
    public void onFailure(ApiError apiError) {
        ((CodeTimer)presenter.listener).view.onError(apiError);
    }
}
