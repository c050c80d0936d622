/*
 * Repeating poll step: while the checker's handler is non-null, it sends a request and reposts
 * pollTask after 60,000 ms, and stop() nulling the handler ends the loop.
 */
package app.update;

public class PollTask implements Runnable {
    public final UpdateChecker host;
    public PollTask(UpdateChecker checker) {
        this.host = checker;
    }

    @Override
    public void run() {
        if (host.handler != null) {
            host.request();
            host.handler.postDelayed(host.pollTask, (long)(60 * 1000));
        }
    }
}
