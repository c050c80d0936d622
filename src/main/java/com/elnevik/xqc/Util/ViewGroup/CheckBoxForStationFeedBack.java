/*
 * A selectable reason button on a text view. Its three-argument constructor, which the others
 * call, runs initView. That applies the unchecked background, 12dip centred text in the theme
 * color, and a FeedBackCheckListener built from this view. setChecked swaps the two background
 * images and uses white text when checked.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.clou.ac.R;

import app.ui.dialog.FeedBackCheckListener;

/**
 * 反馈页面选择控件
 */
public class CheckBoxForStationFeedBack extends AppCompatTextView {

    /**
     * Left at Java's default false, matching the unchecked look initView sets.
     */
    public boolean checked;    //是否已被点中

    public CheckBoxForStationFeedBack(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    @SuppressLint("ResourceAsColor")
    public  void initView() {
        setBackgroundResource(R.mipmap.feedback_btn_cause_nor);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setTextColor(getResources().getColor(R.color.c_theme));
        setGravity(Gravity.CENTER);
        setOnClickListener(new FeedBackCheckListener(this));
    }

    public boolean getChecked() {
        return checked;
    }

    @SuppressLint("ResourceAsColor")
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackgroundResource(R.mipmap.feedback_btn_cause_pre);

            // The checked text color is the Color.WHITE constant, while the unchecked one is
            // resolved from a color resource.
            setTextColor(Color.WHITE);
        } else {
            setBackgroundResource(R.mipmap.feedback_btn_cause_nor);
            setTextColor(getResources().getColor(R.color.c_theme));
        }
    }

    public CheckBoxForStationFeedBack(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CheckBoxForStationFeedBack(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }
}
