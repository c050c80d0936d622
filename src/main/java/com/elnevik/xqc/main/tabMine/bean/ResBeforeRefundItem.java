/*
 * Holds a bill number, a numeric amount and an integer pay state.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class ResBeforeRefundItem implements Serializable{
    public String billPayNo;
    public double amount;
    public int payState;
}
