/*
 * Asks the server for a signed Alipay order, then starts Alipay payment on a worker thread.
 * createOrder sends the parameter map to the given URL through HttpReq in mode 1 and parses a
 * ResAliSigned. On success it checks that the Alipay app is installed, starts a ZFBPayThread with
 * the signed parameters, and then calls the optional listener. The payment result arrives later as
 * a message on the Handler given to the constructor.
 */
package com.elnevik.xqc.util.pay;

import android.app.Activity;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine.bean.ResAliSigned;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.CheckAppInstalled;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.Map;

public class RequestAliPay {

    private Activity mContext;
    /**
     * Passed through to ZFBPayThread, which posts the Alipay result to it with what set to
     * FLAG_PAY_ZFB.
     */
    private Handler handler;
    private OnAliOrderListener onAliOrderListener;

    public void setOnAliOrderListener(OnAliOrderListener onAliOrderListener) {
        this.onAliOrderListener = onAliOrderListener;
    }

    public RequestAliPay(Activity context, Handler handler) {
        mContext = context;
        this.handler = handler;
    }

    /**
     * 请求支付宝
     */
    public void createOrder(Map<String, Object> maps, String url) {
        HttpReq.build(mContext)
                .setHttpMode(1)
                .setUrl(url)
                .setParamMap(maps)
                .setHttpReqCallBack(new HttpReqCallBack<ResAliSigned>(
                        new TypeToken<ResBaseBean<ResAliSigned>>() {
                        }) {
                    @Override
                    public void succeed(ResAliSigned codeSendBean) {

                        // If Alipay is missing, only a toast is shown: no thread starts and the
                        // listener is not called.
                        if (!isInstallZFBApp()) {
                            ToastUtil.show(mContext, mContext.getString(R.string.not_install_alipay_phone));
                            return;
                        }

                        //调起支付宝
                        startPayThread(codeSendBean.signedParams);

                        // Runs right after the thread starts, so before the payment result reaches
                        // the handler.
                        if (onAliOrderListener != null) {
                            onAliOrderListener.onAliListener(codeSendBean);
                        }

                    }

                }).startRequest();
    }

    /**
     * 调起支付宝支付线程
     */
    private void startPayThread(String payInfo) {
        ZFBPayThread payThread = new ZFBPayThread(mContext, handler, payInfo);
        payThread.start();
    }

    /**
     * 判断是否安装支付宝app
     */
    private boolean isInstallZFBApp() {
        // Alipay's Android package name, used to detect the installed app.
        return CheckAppInstalled.isInstallApp(mContext, "com.eg.android.AlipayGphone");
    }

    public interface OnAliOrderListener {
        void onAliListener(ResAliSigned aliSigned);
    }

}
