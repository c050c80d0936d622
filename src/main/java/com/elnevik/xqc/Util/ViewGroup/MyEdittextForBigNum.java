/*
 * A text view that always draws with XqcApp.numTypefaceForPrice; its setTypeface(Typeface)
 * override discards the argument.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elnevik.xqc.XqcApp;

public class MyEdittextForBigNum extends AppCompatTextView {
    public MyEdittextForBigNum(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The one- and two-argument constructors pass android.R.attr.textViewStyle, so the theme's
     * text view style still applies.
     */
    public MyEdittextForBigNum(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    // 始终使用应用的数字字体
    @Override
    public void setTypeface(Typeface tf) {
        // Ignores the given typeface and always applies XqcApp.numTypefaceForPrice.
        super.setTypeface(XqcApp.numTypefaceForPrice);
    }

    public MyEdittextForBigNum(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }
}
