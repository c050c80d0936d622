/*
 * Text view that acts as a toggle: each click flips its checked state, swaps background and text
 * color, and, when an event string is set, passes it to UtilMethod.updataEvent. Custom on and off
 * backgrounds can replace the default drawables; a zero id means the default is used. The default
 * look and click handling are set in init, which the AndroidAnnotations subclass runs after
 * inflation, so instances should come from that subclass.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.elnevik.xqc.R;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EView;

@EView
public class ViewCheckBox extends AppCompatTextView {
    private boolean isChecked = false;
    private String event = null;
    private int backGroundResourceOn = 0;
    private int backGroundResourceOff = 0;

    public ViewCheckBox(Context context) {
        super(context);
    }

    public ViewCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @AfterViews
    protected void init() {
        setBackgroundResource(R.drawable.fm_nearby_fil_ck_nor);
        setTextColor(Color.parseColor("#666666"));
        setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this padding does not scale with screen density.
        setPadding(25, 12, 25, 12);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling through setChecked keeps the background and text color in step with the
                // new state.
                setChecked(!getChecked());
                if (!TextUtils.isEmpty(event)) {
                    UtilMethod.updataEvent(event);
                }
            }
        });
    }

    /**
     * Arguments come in off-then-on order; the background for the current state is applied at
     * once, but the text color is left unchanged.
     */
    public void setBackGroundResourceId(int backGroundResourceOff, int backGroundResourceOn) {
        this.backGroundResourceOn = backGroundResourceOn;
        this.backGroundResourceOff = backGroundResourceOff;
        if (isChecked) {
            if (backGroundResourceOn == 0)
                setBackgroundResource(R.drawable.fm_nearby_fil_ck_down);
            else
                setBackgroundResource(backGroundResourceOn);
        } else {
            if (backGroundResourceOff == 0)
                setBackgroundResource(R.drawable.fm_nearby_fil_ck_nor);
            else
                setBackgroundResource(backGroundResourceOff);
        }
    }

    /**
     * Only changes appearance and state; the event is sent from the click handler, not from here.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (isChecked) {
            if (backGroundResourceOn == 0)
                setBackgroundResource(R.drawable.fm_nearby_fil_ck_down);
            else
                setBackgroundResource(backGroundResourceOn);
            setTextColor(Color.parseColor("#ffffff"));
        } else {
            if (backGroundResourceOff == 0)
                setBackgroundResource(R.drawable.fm_nearby_fil_ck_nor);
            else
                setBackgroundResource(backGroundResourceOff);
            setTextColor(Color.parseColor("#666666"));
        }
    }

    public boolean getChecked() {
        return isChecked;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
