/*
 * Receives the payment result the WeChat SDK delivers through its intent: onCreate passes the
 * intent to handleIntent, which calls back onResp. A successful payment is announced by posting
 * EventPaid on the default EventBus. Cancellation or any error code posts nothing. The activity
 * finishes after any response.
 */
package com.elnevik.xqc.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.elnevik.xqc.main.tabMine.bean.EventPaid;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**0 钱包充值，1 订单支付，2 启动时的未支付订单*/
    public static int payFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventPaid());
        }
        finish();
    }
}
