/*
 * Stand-in for tess-two's TessBaseAPI (Tesseract OCR, a native engine that does not run here): it
 * accepts the data path and images and recognizes no text.
 */
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

public class TessBaseAPI {
    private Bitmap image;

    public boolean init(String dataPath, String language) {
        return dataPath != null && language != null;
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public String getUTF8Text() {
        return "";
    }

    public void end() {
        image = null;
    }
}
