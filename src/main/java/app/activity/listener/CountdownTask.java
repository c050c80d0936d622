/*
 * Runnable that ticks the login screen's countdown. Each run lowers loginAc.countdownSeconds by
 * one, shows it as text such as "59s", and reposts itself one second later.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.LoginAc;

public class CountdownTask implements Runnable {

    public final LoginAc loginAc;

    public CountdownTask(LoginAc loginAc) {
        this.loginAc = loginAc;
    }

    @Override
    public void run() {
        // Starting from 60, the first run shows "59s" and the sixtieth shows "0s". The sixty-first
        // run then takes the else branch.
        if (loginAc.countdownSeconds > 0) {
            loginAc.countdownSeconds--;
            loginAc.tv_get_code.setText(loginAc.countdownSeconds + "s");
            loginAc.tv_get_code.postDelayed(this::run, 1000);
        } else {
            // At zero the control is re-enabled, the get-code label is put back, and countdownTask
            // is cleared.
            LoginAc.setGetCodeEnabled(loginAc, true);
            loginAc.tv_get_code.setText("获取验证码");
            loginAc.tv_get_code.removeCallbacks(this::run);
            loginAc.countdownTask = null;
        }
    }
}
