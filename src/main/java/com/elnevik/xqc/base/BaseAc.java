/*
 * Base activity for AndroidAnnotations screens: it keeps itself in mActivity, drops touch-downs
 * that arrive within 500 ms of the last accepted one, wires a title bar whose back view finishes
 * the page, and dismisses and destroys the HTTP error dialog whenever the page finishes.
 */
package com.elnevik.xqc.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.toolsMethod.LogUtil;

import org.androidannotations.annotations.EActivity;

@EActivity
public class BaseAc extends AppCompatActivity {
    protected Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    /**
     * Static, so the 500 ms window is shared by every activity using this base, not kept per
     * screen.
     */
    private static long lastClickTime;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                LogUtil.e("BaseaAtivity", "双击禁止");
                // Returning true consumes the down, so the view tree never receives it.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only accepted touches update lastClickTime, so a burst is timed from its first touch: last
     * accepted at 1000, a down at 1300 gives 300 and is rejected; a down at 1600 gives 600 and
     * becomes the new mark. A negative gap from a clock change is accepted.
     */
    private boolean isFastDoubleClick() {
        final int threshold = 500;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD >= 0 && timeD <= threshold) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * The layout must contain iv_left and tv_center, or findViewById returns null here.
     */
    protected void initTitle(String center) {
        View back = findViewById(R.id.iv_left);
        back.setOnClickListener(new FinishOnClick());
        back.setVisibility(View.VISIBLE);
        TextView tvCenter = ((TextView) findViewById(R.id.tv_center));
        tvCenter.setText(center);
    }

    protected void initTitle(int centerId) {
        View back = findViewById(R.id.iv_left);
        back.setOnClickListener(new FinishOnClick());
        back.setVisibility(View.VISIBLE);
        TextView tvCenter = ((TextView) findViewById(R.id.tv_center));
        tvCenter.setText(centerId);
    }

    public class FinishOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        HttpReq.dismissDialogForHttpErroe();
        HttpReq.destroyDialogForHttpErroe();
    }
}
