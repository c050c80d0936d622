/*
 * Serializable holder of version data fields; isMust is a String and versionDate a boxed Long, so
 * absent values stay null.
 */
package com.elnevik.xqc.main.start.bean;

import java.io.Serializable;

public class ResApiVersionBean implements Serializable {

    public int appFrom;
    public String apkName;
    public String versionName;
    public int versionCode;
    public String versionInfo;
    public String fileSize;
    public String orgPhone;
    public Long versionDate;
    public String downloadUrl;
    public String isMust;
}
