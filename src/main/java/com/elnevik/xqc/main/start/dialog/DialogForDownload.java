/*
 * Non-cancelable dialog without a title that spins an image endlessly and shows progress text
 * supplied by the caller through setSchedule. All setup happens in the constructor.
 */
package com.elnevik.xqc.main.start.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;

/**
 * 下载进度对话框
 */
public class DialogForDownload extends Dialog {

    private ImageView iv_round;
    private TextView tv_schedule;


    public DialogForDownload(@NonNull Context context) {
        super(context);


        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable without a bitmap draws nothing, so the window background is transparent
        // and only the layout's own shapes show.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_download);
        // Back presses and outside taps cannot close it, so the owner must dismiss it.
        setCancelable(false);


        iv_round = (ImageView) findViewById(R.id.iv_round);
        tv_schedule = (TextView) findViewById(R.id.tv_schedule);


        // The pivot sits at half the view's own width and height, so it turns around its centre;
        // one linear 0 to 360 degree turn per 1500 ms gives constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//创建旋转动画（围绕自身) 0-360度
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        rotate.setInterpolator(lin);
        rotate.setDuration(1500);//设置动画持续周期
        rotate.setRepeatCount(Animation.INFINITE);//设置动画重复次数
        rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        rotate.setStartOffset(10);//执行前的等待时间
        // The animation is attached, not started; with no start time set, it runs from the view's
        // first drawn frame.
        iv_round.setAnimation(rotate);

    }


    public void setSchedule(String scheduleStr) {
        tv_schedule.setText(scheduleStr);
    }

}
