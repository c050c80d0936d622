/*
 * Base listener for download failures; onError receives exceptions from DownloadCallback and
 * ErrorNotifier.
 */
package app.update;

public abstract class DownloadListener {
    public abstract void onError(Exception e);
}
