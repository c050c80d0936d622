/*
 * LinearLayout that shows the view_station_lv_no_more layout through AndroidAnnotations'
 * @EViewGroup and exposes one text for a count. A subclass binds the text field after inflation.
 */
package com.elnevik.xqc.util.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_station_lv_no_more)
public class ViewForStationLvNoMore extends LinearLayout {

    /**
     * Null until the subclass binds it after inflation.
     */
    @ViewById
    protected TextView tv_station_count;

    public ViewForStationLvNoMore(Context context) {
        super(context);
    }

    public ViewForStationLvNoMore(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewForStationLvNoMore(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called after binding. A null or empty count leaves the current text unchanged
     * instead of clearing it.
     */
    public void setCount(String count) {
        if (!TextUtils.isEmpty(count)) {
            tv_station_count.setText(count);
        }
    }
}
