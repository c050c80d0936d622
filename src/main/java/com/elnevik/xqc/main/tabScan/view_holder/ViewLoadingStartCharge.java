/*
 * Shows the progress and outcome of starting a charge: a looping check or loading animation, a
 * per-second count-down image, a rotating hint line, and, for failures, a picture, a message and
 * up to two buttons. Callers drive it through setStage, which repaints only when the stage differs
 * from currentStage while the view is visible; setVisibility(VISIBLE) resets currentStage to -1 so
 * the next call repaints. Two Handlers run separate timed loops: the count-down, which ends by
 * calling CountDownCallBack, and the hint rotation over descRes, which starts and stops with
 * visibility. The child view fields stay null until ViewLoadingStartCharge_ inflates the layout
 * and binds them, so setStage must not run before that.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import java.util.ArrayList;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_loading_start_charge)
public class ViewLoadingStartCharge extends LinearLayout {

    public ViewLoadingStartCharge(Context context) {
        super(context);
    }

    public ViewLoadingStartCharge(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLoadingStartCharge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @ViewById
    //加载信息
    protected TextView tv_msg;
    @ViewById
    //按钮区域
    protected LinearLayout ll_bt;
    @ViewById
    //左按钮文字
    protected TextView tv_left;
    @ViewById
    //右按钮文字
    protected TextView tv_right;
    @ViewById
    //加载动画加载信息区域
    protected LinearLayout ll_desc;
    @ViewById
    //加载动画
    protected ImageView iv_load;
    @ViewById
    //预充信息文字
    protected TextView tv_desc;

    /**
     * Called when the count-down reaches zero; it must be set before a stage 1 or 2 count-down
     * runs out, because the last tick calls it directly.
     */
    public interface CountDownCallBack {
        void countDownFinish();
    }

    private CountDownCallBack countDownCallBack;

    public void setCountDownCallBack(CountDownCallBack countDownCallBack) {
        this.countDownCallBack = countDownCallBack;
    }

    //倒计时秒数
    private int timeMsg = 60;
    //倒计时
    private Handler countDownHandler = new Handler();
    /**
     * Created lazily by countDown and reused for every tick; removeCountDownRunnable nulls it so
     * the next count-down builds a fresh one.
     */
    private Runnable countDownRunnable;

    /**
     * Schedules one tick a second later, but only while the view is visible, so a hidden view's
     * count-down stops after the tick already pending.
     */
    private void countDown() {
        if (getVisibility() == View.VISIBLE) {
            countDownHandler.postDelayed(countDownRunnable == null ?
                    countDownRunnable = creatCountDownRunnable() : countDownRunnable, 1 * 1000);
        }
    }

    @NonNull
    private Runnable creatCountDownRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Worked example: after startCountDown(60), the first tick makes timeMsg 59 and
                // shows the mipmap named count_down_59; the sixtieth tick reaches 0, shows
                // count_down_0 and calls the callback instead of rescheduling.
                timeMsg--;
                //更新配图
                String countDownImgName = "count_down_" + timeMsg;
                int countDownImg = UtilMethod.getResIdByIdStr(getContext(), countDownImgName, "mipmap");
                iv_load.setImageResource(countDownImg);

                if (timeMsg > 0) {
                    countDown();
                } else {
                    countDownCallBack.countDownFinish();//倒计时结束
                    timeMsg = 0;
                }
            }
        };
    }

    //设置展示阶段
    @Deprecated
    public void setStage(final int chargeStage) {
        // Any stage other than 1 or 2 cancels the pending count-down, then the full setStage runs
        // with failure code -1 and no listeners, so stage 3 through this overload hides both
        // buttons, clears the message and keeps the previous image.
        if (chargeStage != 1 && chargeStage != 2) {
            removeCountDownRunnable();
        }
        setStage(chargeStage, -1, "", null, null);
    }

    @Deprecated
    public void setStage(final int chargeStage, int timeMsg) {
        // Stages 1 and 2 are handled here rather than in the full setStage so the count-down can
        // resume from a given second instead of restarting at 60.
        if (chargeStage == 1 || chargeStage == 2) {
            if (currentStage != chargeStage && this.getVisibility() == View.VISIBLE) {
                currentStage = chargeStage;
                ll_bt.setVisibility(View.INVISIBLE);
                ll_desc.setVisibility(View.VISIBLE);
                tv_msg.setText("启动充电中...");
                // 60 means a fresh start: the loading animation plays first and the count-down
                // begins after 960 ms; any other value jumps straight to that second's image, e.g.
                // 25 shows count_down_25 and the first tick shows count_down_24.
                if (timeMsg == 60) {
                    //加载中配图
                    iv_load.setImageResource(R.drawable.start_charge_loading_array);
                    //加载中动画
                    AnimationDrawable animationDrawable = (AnimationDrawable) iv_load.getDrawable();
                    animationDrawable.start();
                    //等待动画正常播放倒计时
                    int duration = 960;
                    // This delayed start sits on countDownHandler, so a removeCountDownRunnable
                    // before it fires cancels it as well.
                    countDownHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startCountDown(60);
                        }
                    }, duration);
                } else {
                    //更新配图
                    String countDownImgName = "count_down_" + timeMsg;
                    int countDownImg = UtilMethod.getResIdByIdStr(getContext(), countDownImgName, "mipmap");
                    iv_load.setImageResource(countDownImg);
                    //倒计时
                    startCountDown(timeMsg);
                }
            }
        } else {
            removeCountDownRunnable();
            //其他动画
            setStage(chargeStage, -1, "", null, null);
        }
    }

    //当前展示的阶段
    private int currentStage = -1;

    //0 充电状态检测中...
    //1 启动充电中...
    //2 启动充电中... 60s或者倒计时预约返回
    //3 充电警告：警告文字，警告图片；左右按钮的文字，左右按钮点击事件
    public void setStage(final int chargeStage, int chargeFail, String chargeFailMsg, View.OnClickListener chargeFailLeftClick, View.OnClickListener chargeFailRightClick) {
        // Leaving stages 1 and 2 cancels the count-down even when the stage is unchanged or the
        // view is hidden, since this check runs before the guard below.
        if (chargeStage != 1 && chargeStage != 2) {
            removeCountDownRunnable();
        }
        // Repeating the current stage does nothing, which keeps a running animation or count-down
        // from restarting.
        if (currentStage != chargeStage && this.getVisibility() == View.VISIBLE) {
            currentStage = chargeStage;
            // Both regions are hidden first and each case shows only what it needs.
            ll_bt.setVisibility(View.INVISIBLE);
            ll_desc.setVisibility(View.INVISIBLE);
            int iv_load_res = 0;
            String tvMsg = "";
            switch (chargeStage) {
                case 0:
                    ll_desc.setVisibility(View.VISIBLE);
                    //加载中配图
                    iv_load_res = R.drawable.start_charge_check_array;
                    tvMsg = "充电状态检测中...";
                    break;
                case 1:
                case 2:
                    ll_desc.setVisibility(View.VISIBLE);
                    //加载中配图
                    iv_load_res = R.drawable.start_charge_loading_array;
                    tvMsg = "启动充电中...";
                    // The count-down starts together with the loading animation below; its first
                    // tick a second later replaces the animated drawable with the count_down_59
                    // image.
                    startCountDown(60);
                    break;
                case 3:
                    //充电失败，失败原因
                    ll_bt.setVisibility(View.VISIBLE);
                    updateValues(chargeFail, chargeFailMsg, chargeFailLeftClick, chargeFailRightClick);
                    // Stage 3 returns before the code below, whose cast to AnimationDrawable
                    // relies on the check or loading drawable set by cases 0 to 2.
                    return;
            }
            tv_msg.setText(tvMsg);
            iv_load.setImageResource(iv_load_res);
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_load.getDrawable();
            animationDrawable.start();
        }
    }

    /**
     * Maps a failure code to a picture and a button layout; codes 1, 2, 6 and 10 replace the
     * caller's message with fixed text, the others show chargeFailMsg as given, and an unknown
     * code hides both buttons and keeps the current picture.
     */
    private void updateValues(int chargeFail, String chargeFailMsg, View.OnClickListener chargeFailLeftClick, View.OnClickListener chargeFailRightClick) {
        //充电警告
        int iv_load_res = 0;

        String tv_left_msg = "";
        //左按钮显示状态
        int tv_left_visib = View.GONE;
        String tv_right_msg = "";
        //右按钮显示状态
        int tv_right_visib = View.GONE;
        switch (chargeFail) {
            case 0:
                //充电异常
                iv_load_res = R.mipmap.tip_failure;
                tv_right_visib = View.VISIBLE;
                tv_right_msg = "知道了";
                break;
            case 1:
                //金额不足，余额充足
                iv_load_res = R.mipmap.nopay_img1;
                chargeFailMsg = "钱包余额少于已设置的充电金额。";
                tv_left_visib = View.VISIBLE;
                tv_right_visib = View.VISIBLE;
                tv_left_msg = "继续充电";
                tv_right_msg = "充值";
                break;
            case 2:
                //金额不足，余额不足
                iv_load_res = R.mipmap.nopay_img1;
                chargeFailMsg = "您的余额不足，请充值后再充电。";
                tv_left_visib = View.VISIBLE;
                tv_left_msg = "取消";
                tv_right_visib = View.VISIBLE;
                tv_right_msg = "充值";
                break;
            case 3:
                //枪未插
                iv_load_res = R.mipmap.gun_tip_bc;
                tv_left_visib = View.VISIBLE;
                tv_right_visib = View.VISIBLE;
                tv_left_msg = "取消";
                tv_right_msg = "已插枪";
                break;
            case 4:
                //离线
                iv_load_res = R.mipmap.tip_offline;
                tv_right_visib = View.VISIBLE;
                tv_right_msg = "知道了";
                break;
            case 5:
                //没有响应
                iv_load_res = R.mipmap.tip_timeout;
                tv_left_visib = View.VISIBLE;
                tv_right_visib = View.VISIBLE;
                tv_left_msg = "取消";
                tv_right_msg = "重试";
                break;
            case 6:
                //启动失败。返回，
                iv_load_res = R.mipmap.tip_failure;
                tv_left_visib = View.VISIBLE;
                tv_right_visib = View.VISIBLE;
                chargeFailMsg = "设备启动失败，请稍后重试。";
                tv_left_msg = "取消";
                tv_right_msg = "重试";
                break;
            case 7:
                //启动失败  充电未付款，
                iv_load_res = R.mipmap.tip_orderform;
                tv_left_visib = View.VISIBLE;
                tv_right_visib = View.VISIBLE;
                tv_left_msg = "取消";
                tv_right_msg = "去支付";
                break;
            case 8:
                //启动失败  枪已拔出
                iv_load_res = R.mipmap.tip_offline;
                tv_right_visib = View.VISIBLE;
                tv_right_msg = "知道了";
                break;
            case 9:
                //启动失败 重复充电
                iv_load_res = R.mipmap.tip_failure;
                tv_right_visib = View.VISIBLE;
                tv_right_msg = "知道了";
                break;
            case 10:
                //启动失败 其他原因
                iv_load_res = R.mipmap.tip_failure;
                tv_right_visib = View.VISIBLE;
                chargeFailMsg = "设备启动失败，请稍后重试。";
                tv_right_msg = "知道了";
                break;
            case 11:
                //启动失败  紧急停车，
                iv_load_res = R.mipmap.tip_orderform;
                tv_left_visib = View.VISIBLE;
                tv_right_visib = View.VISIBLE;
                tv_left_msg = "取消";
                tv_right_msg = "查看";
                break;
            default:
                break;
        }
        //更新左右按钮文字
        tv_left.setText(tv_left_msg);
        tv_left.setVisibility(tv_left_visib);
        // Listeners are set even on hidden buttons, and a null argument replaces whatever listener
        // was set before.
        tv_left.setOnClickListener(chargeFailLeftClick);

        tv_right.setText(tv_right_msg);
        tv_right.setVisibility(tv_right_visib);
        tv_right.setOnClickListener(chargeFailRightClick);

        //更新文字
        tv_msg.setText(chargeFailMsg);
        //更新图片
        if (iv_load_res > 0) {
            iv_load.setImageResource(iv_load_res);
        }
    }

    //当前展示的信息
    private ArrayList<String> descRes;
    /**
     * Index of the hint shown last; because it starts at 0, the first pick from a list of two or
     * more never takes index 0.
     */
    private int proDescIndex = 0;

    /**
     * Stores the caller's list itself; rotation begins only at the next setVisibility(VISIBLE),
     * the sole caller of updateDescRes from outside the loop.
     */
    public void setDescRes(ArrayList<String> descRes) {
        this.descRes = descRes;
    }

    private Runnable updateDescRunnable = null;
    private Handler descHandler = new Handler();

    /**
     * Shows a random hint and reschedules itself every 5 s; a null or empty list shows nothing and
     * ends the loop. Example: with three hints and index 1 shown last, a draw of 1 is repeated
     * until it gives 0 or 2.
     */
    private void updateDescRes() {
        if (descRes != null && descRes.size() != 0) {
            if (updateDescRunnable == null) {
                updateDescRunnable = new Runnable() {
                    @Override
                    public void run() {
                        updateDescRes();
                    }
                };
            }
            int nextIndex = (int) (Math.random() * descRes.size());
            //随机选取与上次不同的信息，只有一条时直接使用
            while (descRes.size() > 1 && nextIndex == proDescIndex) {
                nextIndex = (int) (Math.random() * descRes.size());
            }
            String s = descRes.get(nextIndex);
            tv_desc.setText(s);
            proDescIndex = nextIndex;
            // The same runnable reposts itself, so the loop repeats until setVisibility hides the
            // view or the view is detached.
            descHandler.postDelayed(updateDescRunnable, 5 * 1000);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops the hint loop; the count-down is not removed here and ends
        // when its next tick finds the view hidden.
        if (visibility != VISIBLE) {
            descHandler.removeCallbacks(updateDescRunnable);
            updateDescRunnable = null;
        } else {
            // Becoming visible clears the stage so the next setStage repaints, and removes any
            // pending hint post before restarting so only one chain runs.
            currentStage = -1;
            descHandler.removeCallbacks(updateDescRunnable);
            updateDescRes();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops only the hint loop; a count-down still pending on countDownHandler stays
        // scheduled.
        super.onDetachedFromWindow();
        descHandler.removeCallbacks(updateDescRunnable);
        updateDescRunnable = null;
    }

    /**
     * Clears every pending count-down message first so two chains never tick together, then
     * schedules the first tick and sets the start value it will decrement; when hidden, nothing is
     * cancelled or started.
     */
    private void startCountDown(int timeMsg) {
        if (getVisibility() == View.VISIBLE) {
            removeCountDownRunnable();
            countDown();
            this.timeMsg = timeMsg;
        }
    }

    private void removeCountDownRunnable() {
        // removeCallbacksAndMessages(null) drops everything queued on this handler, including the
        // delayed start posted by the two-argument setStage.
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
            countDownRunnable = null;
        }
    }
}
