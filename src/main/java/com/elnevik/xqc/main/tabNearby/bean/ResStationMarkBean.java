/*
 * Serializable type with no fields or methods.
 */
package com.elnevik.xqc.main.tabNearby.bean;

import java.io.Serializable;

public class ResStationMarkBean implements Serializable{

}
