/*
 * Offers a quick top-up: the user picks one of four fixed amounts (20, 50, 100 or 150) and one of
 * two payment options. The start button then posts that amount to either the wechatPays or the
 * alipaysPays endpoint through the ListManager's owner. Results come back through the ListListener
 * callbacks: onList turns WxPayParams into a WeChat SDK PayReq, and onInvoice runs
 * RechargePayRunnable on a new thread. An EventBus message with tag 1 makes the screen call the
 * agilityAmount endpoint. EventBus registration lasts from initView until onDestroy.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.common.CommonUtils;
import app.refund.bean.WxPayParams;
import app.refund.bean.WeixinAmountInfo;
import app.net.callback2.ListRetryCallback;
import app.net.callback2.InvoiceRetryCallback;
import app.net.callback2.ListHolder;
import app.net.manager.ListManager;
import app.net.listener.ListListener;
import app.charge.listener.RechargePayRunnable;
import app.charge.listener.RechargeResultCallback;
import app.refund.bean.BillPayInfo;
import app.refund.bean.RechargeSignInfo;
import app.refund.bean.TnInfo;
import app.refund.bean.PayTypeItem;
import app.model.EventMessage;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.ui.dialog.PromptDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description:快捷充电
 */
public class RechargeForSpeedChargeAc extends BaseAc implements ListListener {


    @BindView(R.id.tv_recharge_20)
    public CheckBoxForRecharge tv_recharge_20;

    @BindView(R.id.tv_recharge_50)
    public CheckBoxForRecharge tv_recharge_50;

    @BindView(R.id.tv_recharge_100)
    public CheckBoxForRecharge tv_recharge_100;

    @BindView(R.id.tv_recharge_150)
    public CheckBoxForRecharge tv_recharge_150;

    @BindView(R.id.iv_check_wechat)
    public ImageView iv_check_wechat;
    @BindView(R.id.iv_check_alipay)
    public ImageView iv_check_alipay;

    /**
     * Created while the activity is constructed on the main thread, so it posts to that thread's
     * looper; getHandler hands it out for a given activity.
     */
    public Handler handler = new Handler();
    public ListManager presenter = new ListManager(this,this);

    /**
     * Always uses request code 10001, so a caller that checks results must match that value.
     */
    public static void start2(Activity activity) {
        Intent intent = new Intent(activity, RechargeForSpeedChargeAc.class);
        activity.startActivityForResult(intent, 10001);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_for_speed_charge_ac);
        initView();
    }

    public void initView() {
        // Registered here and unregistered in onDestroy, so eventBusReceive runs only while the
        // activity exists.
        EventBus.getDefault().register(this);
        tv_center.setText("快捷充电");

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("扫码充电");

        // performClick runs the click listener bound to tv_recharge_50, so the screen opens with
        // 50 selected through the same path as a tap.
        tv_recharge_50.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({ R.id.bt_start_charge,R.id.tv_right })
    public void bt_start_charge(View view) {
        switch (view.getId()) {
            case R.id.bt_start_charge:
                // The first checked option wins, in the order 20, 50, 100, 150; clickRechargeNum
                // leaves one option checked after any tap on the four, so tapping 100 gives money
                // = 100. If none is checked, money stays null.
                Integer money = null;
                if (tv_recharge_20.getChecked()) {
                    money = 20;
                }else if (tv_recharge_50.getChecked()) {
                    money = 50;
                }else if (tv_recharge_100.getChecked()) {
                    money = 100;
                }else if (tv_recharge_150.getChecked()) {
                    money = 150;
                }
                // The payment option is read from which check mark is visible; if neither is
                // visible, no request is made.
                if (iv_check_wechat.getVisibility() == View.VISIBLE){
                    RequestParams params = new RequestParams();
                    params.put("money", money);
                    // The cast requires the ListManager's owner to be a ListHolder; its context
                    // goes to subscribeWithLoading, and the holder itself goes into the retry
                    // callback.
                    ListHolder holder = (ListHolder) presenter.owner;
                    CommonUtils.subscribeWithLoading(holder.context, true, true, ApiClient.getApiService().wechatPays(params), new ListRetryCallback(holder));

                } else if (iv_check_alipay.getVisibility() == View.VISIBLE) {
                    RequestParams params = new RequestParams();
                    params.put("money", money);
                    ListHolder holder = (ListHolder) presenter.owner;
                    CommonUtils.subscribeWithLoading(holder.context, true, true, ApiClient.getApiService().alipaysPays(params), new InvoiceRetryCallback(holder));
                }
                break;
            case R.id.tv_right:
                // The "扫码充电" title action just closes this screen and returns to the caller.
                finish();
                break;
            default:
                break;
        }

    }

    @OnClick({ R.id.tv_recharge_20,R.id.tv_recharge_50,R.id.tv_recharge_100,R.id.tv_recharge_150 })
    public void clickRechargeNum(View view) {
        // All four options are unchecked first so that only the tapped one ends up checked, which
        // makes them act as a single-choice group.
        tv_recharge_20.setChecked(false);
        tv_recharge_50.setChecked(false);
        tv_recharge_100.setChecked(false);
        tv_recharge_150.setChecked(false);
        switch (view.getId()) {
            case R.id.tv_recharge_20:
                tv_recharge_20.setChecked(true);
                break;
            case R.id.tv_recharge_50:
                tv_recharge_50.setChecked(true);
                break;
            case R.id.tv_recharge_100:
                tv_recharge_100.setChecked(true);
                break;
            case R.id.tv_recharge_150:
                tv_recharge_150.setChecked(true);
                break;
            default:
                break;
        }

    }

    @OnClick({ R.id.tv_pay_type_wechat, R.id.tv_pay_type_ali })
    public void clickRechargeType(View view) {
        // Both marks are hidden first and only the tapped option's mark is shown; the visible mark
        // is the only record of the chosen payment type and is read later by bt_start_charge.
        iv_check_wechat.setVisibility(View.INVISIBLE);
        iv_check_alipay.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.tv_pay_type_wechat:
                iv_check_wechat.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_pay_type_ali:
                iv_check_alipay.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void eventBusReceive(EventMessage msg) {
        // Only messages with tag 1 start a request, and that request is sent with empty
        // RequestParams.
        if (msg.tag == 1){
            createRechargeOrder(new RequestParams());
        }
    }
    public static Handler getHandler(RechargeForSpeedChargeAc ac){
        return ac.handler;
    }

    @Override
    public void onTitle(WeixinAmountInfo baseMsg) {

    }

    @Override
    public void onItems(ArrayList<PayTypeItem> items) {

    }

    @Override
    public void onOrder(TnInfo baseMsg) {

    }

    @Override
    @SuppressLint("WrongThread")
    public void onInvoice(RechargeSignInfo baseMsg) {

        // The work runs on a newly started thread rather than on the calling thread; the runnable
        // receives the activity and the sign info.
        RechargePayRunnable runnable = new RechargePayRunnable(this,baseMsg);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    @Override
    public void onList(WxPayParams wxPayParams) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        // Copies the server-provided fields into the PayReq one for one; packageValue is the
        // constant "Sign=WXPay" that the WeChat SDK's app payment uses.
        PayReq request = new PayReq();
        request.appId = wxPayParams.appId;
        request.partnerId = wxPayParams.partnerId;
        request.prepayId= wxPayParams.prepayId;
        request.nonceStr= wxPayParams.nonceStr;
        request.timeStamp= wxPayParams.timeStamp;
        request.packageValue = "Sign=WXPay";
        request.sign= wxPayParams.sign;
        request.extData = "app data";

        // When WeChat is not installed, the request is not sent, and a prompt asks the user to
        // install it and try again.
        if (msgApi.isWXAppInstalled()) {
            msgApi.sendReq(request);
        }else{
            PromptDialog.showMessage(this,"请下载安装微信后再试");
        }
    }

    @Override
    @SuppressLint("WrongThread")
    public void onRecord(BillPayInfo baseMsg) {

    }

    @Override
    public void onError(Exception e) {

    }

    public void createRechargeOrder(RequestParams params) {
        // Uses this activity as the context and RechargeResultCallback for the response, unlike
        // bt_start_charge, which goes through the ListHolder.
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().agilityAmount(params), new RechargeResultCallback(this));
    }
}
