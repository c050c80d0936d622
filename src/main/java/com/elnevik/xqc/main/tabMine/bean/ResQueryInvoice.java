/*
 * Holds invoice figures as strings: total cost, already invoiced and remainder.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class ResQueryInvoice implements Serializable{

    public String totalCost;
    public String alreadyInvoice;
    public String remainder;


}
