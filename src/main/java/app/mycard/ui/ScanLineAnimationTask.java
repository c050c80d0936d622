/*
 * Starts the endless up-and-down movement of the scan line inside the scan frame, sized from the
 * frame's measured height.
 */
package app.mycard.ui;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardScanCardIDAc;

public class ScanLineAnimationTask implements Runnable {
    public final MyCardScanCardIDAc activity;

    public ScanLineAnimationTask(MyCardScanCardIDAc myCardScanCardIDAc) {
        this.activity = myCardScanCardIDAc;
    }

    @Override
    public void run() {
        // Must run after the frame has been measured, since an unmeasured frame reports 0 and the
        // line would barely move.
        int height = activity.scanFrame.getMeasuredHeight();
        // Travel runs from 5 px above the start to 8 px short of the frame height; for a height of
        // 400 that is -5 to 392.
        activity.scanAnimation = new TranslateAnimation(0, 0,
                -5, height - 8);
        activity.scanAnimation.setDuration(2 * 1000);
        activity.scanAnimation.setRepeatMode(Animation.REVERSE);
        activity.scanAnimation.setRepeatCount(Animation.INFINITE);
        activity.scanLine.startAnimation(activity.scanAnimation);
    }
}
