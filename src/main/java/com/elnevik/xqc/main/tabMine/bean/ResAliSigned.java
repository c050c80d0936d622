/*
 * Holds a signed parameter string together with its recharge bill number.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class ResAliSigned implements Serializable{

    public String signedParams;
    public String rechargeBillNo;
}
