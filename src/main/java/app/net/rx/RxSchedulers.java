package app.net.rx;

import app.util.common.U;

import h.a.b.c_2;
import h.a.d.o_2;
import h.a.l_2;
import h.a.r;
import h.a.t;

public class RxSchedulers {
    public static RxSchedulers instance;

    public synchronized static RxSchedulers getInstance() {
        if (instance == null) {
            instance = new RxSchedulers();
        }
        return instance;
    }

    public <T> r<T,T> applySchedulers() {
        return upstream -> {
            // subscribe on the io scheduler, applying its hook if one is set
            t ioScheduler = h.a.h.b_2.b;
            o_2 ioHook = c_2.h_3;
            l_2 subscribed = upstream.subscribeOn(ioHook != null ? (t) c_2.a(ioHook, ioScheduler) : ioScheduler);
            // observe on the main thread scheduler, applying its hook if one is set
            t mainScheduler = h.a.a.a.b_2.a;
            if (mainScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            o_2 mainHook = U.d;
            return subscribed.observeOn(mainHook != null ? (t) U.a(mainHook, mainScheduler) : mainScheduler);
        };
    }
}
