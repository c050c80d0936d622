/*
 * Replacement for the ZBar Android SDK (native, not served): scans a grey image for barcodes by
 * handing it on to zxing, with the members the app calls.
 */
package net.sourceforge.zbar;

public class Config {
    public static final int X_DENSITY = 256;
    public static final int Y_DENSITY = 257;
}
