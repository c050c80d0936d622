/*
 * Serializable holder for one card's number, activation time and state description; each field
 * starts non-null.
 */
package com.elnevik.xqc.main.tabMine._myCard.bean;

import com.elnevik.xqc.base.ResUtilDescBean;

import java.io.Serializable;

public class ResMyCardItemBean implements Serializable {

    public String cardId = "";           //卡号
    public long actvTime = 0;            //激活时间
    public ResUtilDescBean cardStateDict = new ResUtilDescBean(); //卡状态

}
