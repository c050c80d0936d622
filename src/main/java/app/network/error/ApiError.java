/*
 * An exception that carries a numeric error code alongside its message, with getDisplayMessage
 * choosing the text to show.
 */
package app.network.error;

import android.text.TextUtils;

/**
 * 接口错误：服务器返回的错误码与信息，或本地的网络、解析错误（1000 未知，1001 解析，1002 连接）
 */
public class ApiError extends Exception {
    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        // A non-empty message always wins. Only for a null or empty message does the code pick the
        // text. For example, code 1002 with message "" gives the connection-error text, and any
        // unlisted code gives the unknown-error text.
        if (!TextUtils.isEmpty(getMessage())) {
            return getMessage();
        }
        switch (code) {
            case 1001:
                return "数据解析失败";
            case 1002:
                return "连接错误";
            default:
                return "未知错误";
        }
    }
}
