/*
 * Serializable envelope of a server reply; ResponseMapper treats errorCode 0 as success and
 * unwraps data.
 */
package app.net.response;

import java.io.Serializable;

/**
 * Class: 后端约定的返回格式
 */

public class Response<T> implements Serializable {
    public T data;
    public int errorCode;
    public String errorMsg;
    public String exception;
}
