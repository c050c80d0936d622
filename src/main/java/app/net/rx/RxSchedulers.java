/*
 * Supplies one shared transformer that runs upstream work on the io scheduler and delivers results
 * on the Android main thread.
 */
package app.net.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    public static RxSchedulers instance;

    /**
     * Creates the single instance lazily under the class lock, but the public field can still be
     * reassigned directly.
     */
    public synchronized static RxSchedulers getInstance() {
        if (instance == null) {
            instance = new RxSchedulers();
        }
        return instance;
    }

    public <T> ObservableTransformer<T,T> applySchedulers() {
        // subscribe on the io scheduler, observe on the main thread
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
