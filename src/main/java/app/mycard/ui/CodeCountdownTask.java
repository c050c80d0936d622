/*
 * One tick of the resend countdown for the verification-code button on MyCardAddAc. Each run
 * advances the activity's counter through tickCountdown. At zero it resets the button and allows
 * sending again; otherwise it shows the remaining count and reposts itself one second later
 * through the activity's handler. CodeSendCallback posts the first tick.
 */
package app.mycard.ui;

import android.graphics.Color;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardAddAc;

/**
 * Updates the get-code button on each one-second countdown tick.
 */
public class CodeCountdownTask implements Runnable {

    public final MyCardAddAc activity;

    public CodeCountdownTask(MyCardAddAc activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyCardAddAc.tickCountdown(activity);

        // The chain ends here: nothing is reposted, so the countdown stops until another send
        // succeeds.
        if (MyCardAddAc.getCountdown(activity) <= 0) {

            activity.tv_get_code.setTextColor(Color.parseColor(""));

            activity.tv_get_code.setText("");

            // Sending is allowed again only at the end of the countdown, which blocks repeated
            // requests while it runs.
            MyCardAddAc.setCanSendCode(activity, true);

            // Restores the starting value of 60 so the next countdown runs its full length.
            MyCardAddAc.setCountdown(activity, 60);

        } else {
            // Counts of 58 and above also set the text colour; from 57 down only the text changes.
            // Both branches schedule the next tick.
            if (MyCardAddAc.getCountdown(activity) >= 58) {
                activity.tv_get_code.setTextColor(Color.parseColor(""));

                activity.tv_get_code.setText(new StringBuilder("")
                        .append(MyCardAddAc.getCountdown(activity)).append("")
                        .toString());

                // Posts the activity's shared task instance, the same one CodeSendCallback posts,
                // so only one chain advances the shared counter.
                MyCardAddAc.getHandler(activity).postDelayed(MyCardAddAc.getCountdownTask(activity), 1000);
            } else {
                activity.tv_get_code.setText(new StringBuilder("")
                        .append(MyCardAddAc.getCountdown(activity)).append("")
                        .toString());

                MyCardAddAc.getHandler(activity).postDelayed(MyCardAddAc.getCountdownTask(activity), 1000);
            }
        }
    }
}
