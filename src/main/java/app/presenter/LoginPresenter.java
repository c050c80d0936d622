/*
 * Sends the login and send-code requests through ApiClient. Each request is subscribed through
 * CommonUtils.subscribeWithLoading with a callback that points back to this presenter. Results
 * reach the listener given to the constructor, which those callbacks cast to CodeTimer.
 */
package app.presenter;

import android.content.Context;

import app.countdown.CountdownListener;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.util.common.CommonUtils;

public class LoginPresenter implements Presenter {

    public CountdownListener listener;

    public LoginPresenter(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * 用户登录
     * @param context
     * @param params
     */
    public void login(Context context, RequestParams params) {
        // Both boolean flags are passed as true, here and in sendCode.
        CommonUtils.subscribeWithLoading(
                context, true, true, ApiClient.getApiService().login(params),
                new LoginCallback(LoginPresenter.this));
    }

    /**
     * 发送验证码
     * @param context
     * @param params
     */
    public void sendCode(Context context, RequestParams params) {
        CommonUtils.subscribeWithLoading(
                context,
                true, true,
                ApiClient.getApiService().sendVerifyCode(params),
                new CountdownCallback(LoginPresenter.this));
    }
}
