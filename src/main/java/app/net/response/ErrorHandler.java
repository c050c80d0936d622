package app.net.response;

import android.net.ParseException;

import app.network.error.ApiError;

import e.h.c.y;

import h.a.d.o_2;
import h.a.l_2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * Class: 统一处理错误
 */

public class ErrorHandler<T> implements o_2 {
    public ErrorHandler(Placeholder placeholder) {}

    @Override
    public Object apply(Object o) throws Exception {
        Throwable e = (Throwable) o;
        ApiError ex;
        if (e instanceof y || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiError(1001, "");
        } else if (e instanceof ConnectException) {
            ex = new ApiError(1002, ""); // 连接错误
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            ex = new ApiError(1002, ""); // 网络超时
        } else {
            ex = new ApiError(1000, ""); //未知错误
        }
        return l_2.error(ex);
    }
}
