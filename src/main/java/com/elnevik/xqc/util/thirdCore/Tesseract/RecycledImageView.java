/*
 * An ImageView that recycles the bitmap it showed before whenever setImageBitmap receives a new
 * one.
 */
package com.elnevik.xqc.util.thirdCore.Tesseract;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 显示识别用的图片；换图时回收旧图
 */
public class RecycledImageView extends ImageView {
    public RecycledImageView(Context context) {
        super(context);
    }

    public RecycledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        Drawable old = getDrawable();
        // The new image is set first, so the old bitmap is no longer drawn when it is recycled.
        super.setImageBitmap(bm);
        if (old instanceof BitmapDrawable) {
            Bitmap oldBitmap = ((BitmapDrawable) old).getBitmap();
            // Recycling is skipped when the same bitmap is set again or it is already recycled;
            // anything else holding the old bitmap must stop using it.
            if (oldBitmap != null && oldBitmap != bm && !oldBitmap.isRecycled()) {
                oldBitmap.recycle();
            }
        }
    }
}
