package app.net.response;

import app.network.error.ApiError;

import h.a.d.o_2;
import h.a.l_2;

public class ResponseMapper<T> implements o_2 {
    public ResponseMapper(Placeholder placeholder) {}

    @Override
    public Object apply(Object o) throws Exception {
        Response response = (Response) o;
        l_2 result;
        int code = response.errorCode;
        String message = response.errorMsg;
        if (code == 0) {
            Object data = response.data;
            if (data == null) {
                data = new Object();
            }
            result = l_2.just(data);
        } else {
            result = l_2.error(new ApiError(code, message));
        }
        return result;
    }
}
