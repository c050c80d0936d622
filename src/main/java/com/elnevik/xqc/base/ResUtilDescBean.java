/*
 * Serializable id and description pair whose fields default to empty strings, not null.
 */
package com.elnevik.xqc.base;

import java.io.Serializable;

public class ResUtilDescBean implements Serializable {
    public String id = "";
    public String desc = "";
}
