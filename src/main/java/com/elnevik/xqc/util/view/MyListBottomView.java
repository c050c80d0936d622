/*
 * RelativeLayout that inflates the bottom hint layout into itself and can push its text view down
 * by a given top margin. The list view builds it through the (Context, int) constructor, which
 * first runs the normal inflation chain.
 */
package com.elnevik.xqc.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;

/**
 * 自定义ListView底部提示
 */
public class MyListBottomView extends RelativeLayout {

    /**
     * -1 means no margin override; any other value is a top margin in pixels.
     */
    private int textMarginTop=-1;

    public MyListBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Entry point used by the list view; marginTop is in pixels, and -1 keeps the layout's margin.
     */
    public MyListBottomView(Context context ,int marginTop) {
        this(context);
        textMarginTop=marginTop;
        // init() ran before the margin was known, so apply it here
        if(textMarginTop!=-1) {
            ((LayoutParams) findViewById(R.id.tv_bctext).getLayoutParams()).setMargins(0, textMarginTop, 0, 0);
        }
    }

    public MyListBottomView(Context context) {
        this(context,null);
    }

    public MyListBottomView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init(){
        // Attaches the inflated views as children of this view. The layout must contain tv_bctext
        // with RelativeLayout params, because the casts depend on it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data_bottomview,this,true);
        TextView tv_bctext = (TextView) findViewById(R.id.tv_bctext);
        LayoutParams tvlp = (LayoutParams) tv_bctext.getLayoutParams();
        if(textMarginTop!=-1) {
            tvlp.setMargins(0, textMarginTop, 0, 0);
        }
    }

}
