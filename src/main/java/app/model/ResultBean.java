/*
 * Generic response envelope holding an error code, a message, exception text and a typed data
 * payload.
 */
package app.model;

import java.io.Serializable;

public class ResultBean<T> implements Serializable {
    public Integer errorCode;
    public String errorMsg;
    public String exception;
    public T data;
}
