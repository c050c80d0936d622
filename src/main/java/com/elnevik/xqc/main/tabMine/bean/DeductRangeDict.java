/*
 * Holds a serializable description and id pair for a deduction range.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class DeductRangeDict implements Serializable{

    public String desc;
    public String id;
}
