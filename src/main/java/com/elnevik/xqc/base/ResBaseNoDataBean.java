/*
 * Serializable response envelope carrying error code, message and exception text only.
 */
package com.elnevik.xqc.base;

import java.io.Serializable;

public class ResBaseNoDataBean implements Serializable {
    public int errorCode;
    public String errorMsg;
    public String exception;
}
