/*
 * Runnable that runs one second of the countdown held in a CodeTimer.
 */
package app.countdown;

public class CountdownTask implements Runnable {

    public final CodeTimer timer;

    public CountdownTask(CodeTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.countdown--;
        timer.view.showCountdown(timer.countdown);
        // Starting from 60, the view shows 59 down to 0. At 0 the task does not repost itself and
        // onCountdownFinished is called.
        if (timer.countdown > 0) {
            timer.handler.postDelayed(this, 1000);
        } else {
            timer.view.onCountdownFinished();
        }
    }
}
