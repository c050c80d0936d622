/*
 * Unwraps a Response: errorCode 0 emits its data as a one-item Observable, and any other code
 * emits an ApiError built from errorCode and errorMsg, e.g. code 401 fails the stream with
 * ApiError(401, errorMsg).
 */
package app.net.response;

import app.network.error.ApiError;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ResponseMapper<T> implements Function {
    public ResponseMapper(Placeholder placeholder) {}

    @Override
    public Object apply(Object o) throws Exception {
        Response response = (Response) o;
        Observable result;
        int code = response.errorCode;
        String message = response.errorMsg;
        if (code == 0) {
            Object data = response.data;
            // RxJava 2 rejects null items, so a missing payload is replaced by a bare Object that
            // callers casting the data must allow for.
            if (data == null) {
                data = new Object();
            }
            result = Observable.just(data);
        } else {
            result = Observable.error(new ApiError(code, message));
        }
        return result;
    }
}
