/*
 * Runnable queued for each buffer read that shows the percentage on the DownloadErrorHandler
 * dialog; the listener must be that subclass or the cast throws.
 */
package app.update;

import app.activity.listener.DownloadErrorHandler;

public class ProgressUpdater implements Runnable {
    public final DownloadCallback owner;
    public final int progress;

    public ProgressUpdater(DownloadCallback owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        ((DownloadErrorHandler) owner.task.listener).dialog.setProgress(progress + "");
    }

}
