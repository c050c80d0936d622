/*
 * Single-method callback that receives a string result through response.
 */
package com.elnevik.xqc.util.thirdCore.Tesseract;

public interface SimpleCallback {
    void response(String result);
}
