/*
 * Holds profile fields; consBirthday defaults to zero and sex arrives as a dictionary object.
 */
package com.elnevik.xqc.main.tabMine.bean;

import com.elnevik.xqc.base.ResUtilDescBean;

import java.io.Serializable;

/**
 * des:用户信息
 */

public class ResUserInfoBean implements Serializable{

    public String consEmail;
    public ResUtilDescBean consSexDict;
    public String consName;
    public int consId;
    public String hasLoginPwd;
    public long consBirthday = 0;
}
