/*
 * Pairs a bank id with its name, defaulting to zero and empty.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class ResBankNameItem implements Serializable {
    public int bankId = 0;
    public String bankName = ""; //银行名称

}
