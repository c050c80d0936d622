/*
 * Runnable queued on task.handler that hands a download exception to the task's listener on that
 * handler's thread.
 */
package app.update;

public class ErrorNotifier implements Runnable {
    public final DownloadCallback owner;
    public final Exception error;
    public ErrorNotifier(DownloadCallback owner, Exception e) {
        this.owner = owner;
        this.error = e;
    }

    @Override
    public void run() {
        this.owner.task.listener.onError(this.error);
    }
}
