/*
 * Holds one advertisement entry: a pic string that starts empty, plus boxed Integer fields left
 * null until set.
 */
package app.charging.model;

import java.io.Serializable;

public class AdInfo implements Serializable {
    public String pic = "";
    public Integer infoId = null;
    public Integer floatEffective = null;
    public Integer width = null;
    public Integer height = null;
    public Integer infoType = null;
    public Integer showFreq = null;
}
