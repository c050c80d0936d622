/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.elnevik.xqc.main.start.bean;

import java.io.Serializable;

public class ResRegistBean implements Serializable {
}
