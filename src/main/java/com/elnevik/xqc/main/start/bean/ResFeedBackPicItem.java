/*
 * Picture entry: the adapter loads picUrl, and picOssUrl is a second URL field it leaves unset.
 */
package com.elnevik.xqc.main.start.bean;

import java.io.Serializable;

public class ResFeedBackPicItem implements Serializable {

    public String picUrl;
    public String picOssUrl;
}
