/*
 * Runs the Alipay SDK payment off the calling thread and delivers the raw result string to a
 * Handler. The message has what set to FLAG_PAY_ZFB, and the receiver uses that code to tell it
 * apart from other messages.
 */
package com.elnevik.xqc.util.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

public class ZFBPayThread extends Thread {

    private Activity activity;
    private Handler handler;
    private String payInfo;

    /**
     * Message code the handler's owner checks to recognise an Alipay result.
     */
    public static final int FLAG_PAY_ZFB = 1500;

    public ZFBPayThread(Activity activity, Handler handler, String payInfo) {
        this.activity = activity;
        this.handler = handler;
        this.payInfo = payInfo;
    }

    /**
     * PayTask.pay blocks until the payment flow ends, which is why this work runs on its own
     * thread.
     */
    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        //获取支付宝结果
        String result = alipay.pay(payInfo, true);

        //发送支付结果
        Message msg = handler.obtainMessage();
        msg.what = FLAG_PAY_ZFB;
        msg.obj = result;
        handler.sendMessage(msg);
    }
}
