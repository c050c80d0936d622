/*
 * Serializable id and description pair, both public and unset by default.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class IsInvoiceDict implements Serializable {

    public String desc;
    public String id;
}
