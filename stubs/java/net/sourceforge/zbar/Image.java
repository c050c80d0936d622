/*
 * Replacement for the ZBar Android SDK (native, not served): scans a grey image for barcodes by
 * handing it on to zxing, with the members the app calls.
 */
package net.sourceforge.zbar;

public class Image {
    final int width;
    final int height;
    final String format;
    byte[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    /** The first width*height bytes are the grey (luminance) plane. */
    public void setData(byte[] data) {
        this.data = data;
    }
}
