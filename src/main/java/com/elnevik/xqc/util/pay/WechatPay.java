/*
 * Builds a WeChat SDK PayReq from a server-signed ResOrderWechat and sends it to the WeChat app.
 * invoke copies the order fields into the request and sets the fixed package value. It sends the
 * request only when WeChat is installed; otherwise it shows a toast.
 */
package com.elnevik.xqc.util.pay;

import android.content.Context;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine.bean.ResOrderWechat;
import com.elnevik.xqc.util.view.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatPay {

    private Context mContext;
    private ResOrderWechat weiXinPayBean;

    public WechatPay(Context mContext, ResOrderWechat weiXinPayBean) {
        this.weiXinPayBean = weiXinPayBean;
        this.mContext = mContext;
    }

    public void invoke() {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        PayReq req = new PayReq();
        req.appId = weiXinPayBean.appId;//微信开放平台审核通过的应用APPID
        req.partnerId = weiXinPayBean.partnerId;//微信支付分配的商户号
        req.prepayId = weiXinPayBean.prepayId;//预支付订单号，app服务器调用“统一下单”接口获取
        req.nonceStr = weiXinPayBean.nonceStr;//随机字符串，不长于32位，推荐随机数生成算法
        req.timeStamp = weiXinPayBean.timeStamp;//时间戳，请见接口规则-参数规定
        req.packageValue = "Sign=WXPay";//商家根据财付通文档填写的数据和签名
        req.sign = weiXinPayBean.sign;//商家根据微信开放平台文档对数据做的签名
        req.extData = "app data"; // optional

        //检测是否安装微信
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            ToastUtil.show(mContext, mContext.getString(R.string.not_weixin_installed));
        }
    }

}
