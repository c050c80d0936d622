/*
 * Replacement for the ZBar Android SDK (native, not served): scans a grey image for barcodes by
 * handing it on to zxing, with the members the app calls.
 */
package net.sourceforge.zbar;

public class Symbol {
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
