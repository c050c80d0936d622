/*
 * Turns a failure raised inside a stream into an Observable that fails with an ApiError carrying a
 * numeric code, so subscribers deal with one error type. Parse failures become 1001, connection,
 * unknown-host and timeout failures become 1002, and anything else becomes 1000.
 */
package app.net.response;

import android.net.ParseException;

import app.network.error.ApiError;

import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * Class: 统一处理错误
 */

public class ErrorHandler<T> implements Function {
    /**
     * The Placeholder argument is ignored, and the handler keeps no state.
     */
    public ErrorHandler(Placeholder placeholder) {}

    @Override
    public Object apply(Object o) throws Exception {
        // The raw Function signature means the input must be a Throwable, otherwise this cast
        // throws ClassCastException.
        Throwable e = (Throwable) o;
        ApiError ex;
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiError(1001, "");
        } else if (e instanceof ConnectException) {
            ex = new ApiError(1002, ""); // 连接错误
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            ex = new ApiError(1002, ""); // 网络超时
        } else {
            ex = new ApiError(1000, ""); //未知错误
        }
        return Observable.error(ex);
    }
}
