/*
 * Progress bar: setProPoint sets a foreground image to a percentage of the background image's
 * width. initView looks up the foreground view after the layout is inflated, so it must run before
 * setProPoint.
 */
package com.elnevik.xqc.main.start.view_holder;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elnevik.xqc.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.view_my_pro_bar)
public class MyProBarView extends FrameLayout {

    private ImageView iv_download_pro;

    public MyProBarView(Context context) {
        super(context);
    }

    public MyProBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyProBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @AfterViews
    protected void initView() {
        iv_download_pro = (ImageView) findViewById(R.id.iv_download_pro);
    }

    ViewGroup.LayoutParams param;

    /**
     * Cached background width in pixels; zero means not yet measured, so it is read again on each
     * call until layout gives a non-zero width.
     */
    int widCount = 0;

    public void setProPoint(int proPoint) {

        if (widCount == 0) {
            widCount = findViewById(R.id.iv_download_pro_bg).getWidth();
        }

        float widTemp;

        // Example: a width of 300 and proPoint 40 give 3.0 × 40 = 120 px; results over the full
        // width are clamped on the next line.
        widTemp = ((float) widCount / 100) * proPoint;

        widTemp = widTemp > widCount ? widCount : widTemp;

        // The layout params are fetched once and the same object is changed on every call.
        if (param == null) {
            param = iv_download_pro.getLayoutParams();
        }

        param.width = (int) (widTemp);

        iv_download_pro.setLayoutParams(param);

    }

}
