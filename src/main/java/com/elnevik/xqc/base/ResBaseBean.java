/*
 * Serializable response envelope: error code, message, exception text and typed payload.
 */
package com.elnevik.xqc.base;

import java.io.Serializable;

public class ResBaseBean<E> implements Serializable {
    public int errorCode;
    public String errorMsg;
    public String exception;
    public E data;
}
