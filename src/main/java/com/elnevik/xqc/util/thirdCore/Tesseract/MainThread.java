/*
 * Lazily created singleton that posts Runnables to the main thread's looper. Any thread can call
 * execute to run work on the UI thread. The instance is created with double-checked locking.
 */
package com.elnevik.xqc.util.thirdCore.Tesseract;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    /**
     * volatile makes sure other threads see a fully built instance after the unlocked null check.
     */
    private static volatile MainThread mPlatform;
    private Handler handler;

    private MainThread() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static MainThread getInstance() {
        if (mPlatform == null) {
            synchronized (MainThread.class) {
                if (mPlatform == null) {
                    mPlatform = new MainThread();
                }
            }
        }
        return mPlatform;
    }

    public void execute(Runnable runnable) {
        // The runnable is queued and runs later on the main thread, even when execute is called
        // from the main thread.
        handler.post(runnable);
    }
}
