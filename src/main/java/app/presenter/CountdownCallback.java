/*
 * Result callback for the send-code request. On success it shows the current count and schedules
 * the first tick one second later. On failure it hands the error to CodeTimer.onFailure.
 */
package app.presenter;

import app.countdown.CodeTimer;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class CountdownCallback implements ResultCallback<Object> {

    public final LoginPresenter presenter;

    public CountdownCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object d) {
        // The presenter's listener must be a CodeTimer; any other type throws ClassCastException
        // here.
        CodeTimer timer = (CodeTimer) presenter.listener;
        timer.view.showCountdown(timer.countdown); // 开始倒计时
        timer.handler.postDelayed(timer.tickTask, 1000L);
    }

    @Override
    public void onFailure(ApiError apiError) {
        ((CodeTimer)presenter.listener).onFailure(apiError);
    }
}
