/*
 * Asks the server for a WeChat prepay order and then opens WeChat payment. createOrder sends the
 * parameter map to the given URL through HttpReq in mode 1 and parses a ResOrderWechat. On success
 * it hands the order to WechatPay.invoke, and after that notifies the optional listener. WechatPay
 * does its own install check, so here the listener is called whether or not WeChat is installed.
 */
package com.elnevik.xqc.util.pay;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine.bean.ResOrderWechat;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;

import java.util.Map;

public class RequestWecatPay {

    private Context context;

    private OnWechatOrderListener onWechatOrderListener;

    public void setOnWechatOrderListener(OnWechatOrderListener onWechatOrderListener) {
        this.onWechatOrderListener = onWechatOrderListener;
    }

    public RequestWecatPay(Context mContext) {
        this.context = mContext;
    }

    /**
     * 微信下单
     */
    public void createOrder(Map<String, Object> maps, String url) {
        HttpReq.build(context)
                .setHttpMode(1)
                .setUrl(url)
                .setParamMap(maps)
                .setHttpReqCallBack(new HttpReqCallBack<ResOrderWechat>(
                        new TypeToken<ResBaseBean<ResOrderWechat>>() {
                        }) {
                    @Override
                    public void succeed(ResOrderWechat resOrderWechat) {

                        //调起微信支付
                        new WechatPay(context, resOrderWechat).invoke();

                        // Called after invoke returns, which is only after the request has been
                        // handed to WeChat or the not-installed toast has been shown.
                        if (onWechatOrderListener != null) {
                            onWechatOrderListener.onWechatListener(resOrderWechat);
                        }
                    }

                }).startRequest();
    }

    public interface OnWechatOrderListener {
        void onWechatListener(ResOrderWechat order);
    }

}
