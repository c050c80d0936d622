/*
 * Serializable holder of two string fields, key and consId, both null until assigned.
 */
package com.elnevik.xqc.main.start.bean;

import java.io.Serializable;

public class ResVerifiyCodeCheckBean implements Serializable {

    public String key;
    public String consId;


}
