/*
 * One fee segment: price, service price, prcZxygz and time text, plus a thisTime flag that starts
 * false.
 */
package app.charging.model;

import java.io.Serializable;

public class FeeSegment implements Serializable {
    public String prcZxygz = "";
    public String servPrice = "";
    public String price = "";
    public String time = "";
    public boolean thisTime = false;
}
