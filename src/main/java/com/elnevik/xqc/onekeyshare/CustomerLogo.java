/*
 * Holds one custom share entry's bitmap, label and click listener.
 */
package com.elnevik.xqc.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 自定义Logo项
 */
public class CustomerLogo {
    public Bitmap logo;
    public String label;
    public View.OnClickListener listener;
}
