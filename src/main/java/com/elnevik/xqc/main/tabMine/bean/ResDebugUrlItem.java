/*
 * Pairs a URL with its description, both defaulting to empty strings.
 */
package com.elnevik.xqc.main.tabMine.bean;

import java.io.Serializable;

public class ResDebugUrlItem implements Serializable{
    public String urldesc = "";
    public String url = "";
}
