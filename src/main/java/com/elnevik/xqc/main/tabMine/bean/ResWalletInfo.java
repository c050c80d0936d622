/*
 * Holds the wallet balance, boxed so it stays null when absent, plus status text fields.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class ResWalletInfo implements Serializable {

    public Double balance;
    public String message;
    public String status;
    public String hasPayWord;
}
