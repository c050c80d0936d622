/*
 * Counts the code button down once a second. Each run lowers countdownSeconds, shows it as "Ns"
 * and posts itself again on the button 1000 ms later. At zero it turns the button back on,
 * restores its label and clears the activity's countdownTask.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.BindPhoneAc;

public class CodeCountdownTask implements Runnable {
    public final BindPhoneAc activity;

    public CodeCountdownTask(BindPhoneAc activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BindPhoneAc activity = this.activity;
        // Example: starting from 60, the first run shows "59s" and the sixtieth shows "0s". The
        // sixty-first run then takes the else branch.
        if (activity.countdownSeconds > 0) {
            activity.countdownSeconds--;
            this.activity.tv_get_code.setText(this.activity.countdownSeconds + "s");
            this.activity.tv_get_code.postDelayed(this::run, 1000L);
        } else {
            BindPhoneAc.setCodeButtonEnabled(activity, true);
            this.activity.tv_get_code.setText("获取验证码");
            this.activity.tv_get_code.removeCallbacks(this::run);
            activity.countdownTask = null;
        }
    }
}
