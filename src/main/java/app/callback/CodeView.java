/*
 * Screen callbacks driven by the verification-code countdown and by login results.
 */
package app.callback;

import app.network.error.ApiError;

public interface CodeView {

    void showCountdown(Integer time); // 倒计时

    void onError(ApiError error);

    void hideLoading(); // 隐藏加载状态

    void onCountdownFinished();
}
