/*
 * Turns a touch on the instruction screen into a page step when the finger lifts.
 */
package app.activity.listener;

import android.view.MotionEvent;
import android.view.View;

import com.elnevik.xqc.Base.Activity.InstructionAc;

/**
 * 用于用户体验介绍界面全屏点击事件的监听
 */
public class InstructionTouchListener implements View.OnTouchListener {
    public final InstructionAc activity;

    public InstructionTouchListener(InstructionAc activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                activity.nextPage(v);
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the view receiving the
        // gesture so ACTION_UP arrives, and it consumes the touch.
        return true;
    }
}
