/*
 * A panel of two title/value pairs and an end line, built from view_pay_detail and filled through
 * setCostContent. Its TextView fields are bound by the PowerDetailLayout_ subclass, so an instance
 * should come from PowerDetailLayout_.build or from inflating that subclass. Otherwise the fields
 * stay null.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_pay_detail)
public class PowerDetailLayout extends RelativeLayout {

    @ViewById
    protected TextView tv_title0;
    @ViewById
    protected TextView tv_data0;
    @ViewById
    protected TextView tv_title1;
    @ViewById
    protected TextView tv_data1;
    @ViewById
    protected TextView tv_end;

    private Context mContext;

    public PowerDetailLayout(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public PowerDetailLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    /**
     * The other two constructors chain here, so this is where mContext is first set.
     */
    public PowerDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @AfterViews
    protected void init(){

    }

    /**
     * Writes the five strings directly into the bound TextViews, so it must not run before the
     * views are bound.
     */
    public void setCostContent(String title0,
                               String data0,
                               String title1,
                               String data1,
                               String end){
        tv_title0.setText(title0);
        tv_data0.setText(data0);
        tv_title1.setText(title1);
        tv_data1.setText(data1);
        tv_end.setText(end);
    }
}
