/*
 * Looks up the signed-in user's unconfirmed bill at /api/bill/noConfirm. When one exists, it shows
 * DialogForUnPayOrder in the state chosen by checkOrderState, with actions that open the order
 * detail or the wallet. toPayOrder builds DialogPay for the bill and sends the user's choice to
 * Alipay, WeChat or a wallet request, all keyed by the same billPayNo map. Alipay results come
 * back through payHandler. A wallet success and an Alipay 9000 status both end in paySuccess,
 * which posts EventPaid on the default EventBus.
 */
package com.elnevik.xqc.main.openAppUtil;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine.activity.WalletAc;
import com.elnevik.xqc.main.tabMine.bean.EventPaid;
import com.elnevik.xqc.main.tabMine.dialog.DialogPay;
import com.elnevik.xqc.main.tabNearby.bean.ResCheckOrderBean;
import com.elnevik.xqc.main.tabNearby.dialog.DialogForUnPayOrder;
import com.elnevik.xqc.main.tabScan.activity.OrderAc;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.pay.RequestAliPay;
import com.elnevik.xqc.util.pay.RequestWecatPay;
import com.elnevik.xqc.util.pay.ZFBPayResult;
import com.elnevik.xqc.util.view.ToastUtil;
import com.elnevik.xqc.wxapi.WXPayEntryActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OpenAppCheckOrder {
    private AppCompatActivity activity;
    private OpenAppCheckOrder(){}

    public OpenAppCheckOrder(AppCompatActivity ac){this.activity=ac;}

    /**
     * Skips the request entirely when no user id or key is stored, so a logged-out user sees
     * nothing.
     */
    public void netToGetOrder(){
        //获取未支付订单
        if(TextUtils.isEmpty(UserMsgSF.getInstance().getUserId())
                || TextUtils.isEmpty(UserMsgSF.getInstance().getUserKey()))return;
        HttpReq.build(activity)
                .setHttpMode(2)
                .setUrl("/api/bill/noConfirm")
                .setDialogForLoading(null)
                .setHttpReqCallBack(new HttpReqCallBack<ResCheckOrderBean>(
                        new TypeToken<ResBaseBean<ResCheckOrderBean>>(){}) {
                    @Override
                    public void succeed(ResCheckOrderBean orderBean) {
                        // A bill without a billPayNo is treated as no pending bill, and nothing is
                        // shown.
                        if(orderBean!=null && !TextUtils.isEmpty(orderBean.billPayNo))
                            chackOrderData(orderBean);
                    }
                }).startRequest();
    }

    private void chackOrderData(ResCheckOrderBean orderBean){
        int orderStateTemp = checkOrderState(orderBean);
        // -1 means no dialog. That happens only for payState 3 with acctAmount above 1 and a
        // confirmState other than 0.
        if(orderStateTemp!=-1){
            //开始显示对应订单
            showDialogForOrder(orderBean,orderStateTemp);
        }
    }

    /**
     * Maps the bill to a dialog state. payState 2 gives 0. payState 3 gives 1 when acctAmount is
     * above 1 and confirmState is 0, -1 when acctAmount is above 1 with any other confirmState,
     * and 2 when acctAmount is 1 or less. Any other payState gives 4. Example: payState 3 with
     * acctAmount 1 gives 2, because the test is strictly greater than 1.
     */
    private int checkOrderState(ResCheckOrderBean orderBean){
        //订单是否需要去结算,是否未支付
        int orderStateTemp = -1;
        if(orderBean.payState.equals("2")){//未支付-->展示未支付
            orderStateTemp=0;
        }else if(orderBean.payState.equals("3")){
            if(orderBean.acctAmount>1){//可支付
                if(orderBean.confirmState.equals("0")){//去结算
                    orderStateTemp=1;
                }
            }else {//不可支付
                orderStateTemp=2;
            }
        }else {
            orderStateTemp=4;
        }
        return orderStateTemp;
    }

    /**
     * Only a positive count means coupons exist; zero and negative counts both return false.
     */
    private boolean isHaveCoupon(int countCoupons){
        //优惠券是否有
        if(countCoupons == 0){
            return false;
        }else if(countCoupons>0){
            return true;
        }
        return false;
    }

    private void showDialogForOrder(final ResCheckOrderBean orderBean, int orderStateTemp){
        //展示订单
        final DialogForUnPayOrder dialog=new DialogForUnPayOrder(activity);
        dialog.setOrderClickCallBack(new DialogForUnPayOrder.DialogForOrderClickCallBack() {
            @Override
            public void toOrderDetail() {
                // Opening the detail, like opening the wallet, closes the dialog afterwards
                // through the same toDismiss callback.
                OrderAc.launchAc(activity,orderBean.billPayNo);
                toDismiss();
            }


            @Override
            public void toDismiss() {
                dialog.dismiss();
            }

            @Override
            public void toWallet() {
                WalletAc.launchActivity(activity);
                toDismiss();
            }
        });
        dialog.setOrderState(orderStateTemp);
        dialog.setValues(orderBean);
        dialog.show();
    }


    /**
     * Wallet payment is disabled when the balance is below the bill amount, and userType 0
     * switches the dialog's wallet type on. The single billPayNo map is shared by all three
     * payment choices.
     */
    private void toPayOrder(ResCheckOrderBean orderBean){
        DialogPay payDialogFragment = new DialogPay(activity);
        payDialogFragment.setType(DialogPay.Type.TYPE_ORDER);
        payDialogFragment.setWalletMoney(orderBean.acctAmount);
        if (orderBean.acctAmount < orderBean.amount){
            payDialogFragment.setWalletUnable();
        }

        if (orderBean.userType.equals("0")){
            payDialogFragment.setWalletType(true);
        }

        final Map<String, Object> maps = new HashMap<>();
        maps.put("billPayNo",orderBean.billPayNo);

        payDialogFragment.setOnPayClickListener(new DialogPay.OnPayClickListener() {
            @Override
            public void onAliPayClick() {
                // The Alipay request reports its result through payHandler, which is why the
                // handler is passed in here.
                RequestAliPay aliPay = new RequestAliPay(activity,payHandler);
                aliPay.createOrder(maps, "/api/bill/alipay");
            }

            @Override
            public void onWeChatClick() {
                WXPayEntryActivity.payFrom = 2;
                RequestWecatPay wecatPay = new RequestWecatPay(activity);
                wecatPay.createOrder(maps,"/api/bill/wechat");
            }

            @Override
            public void onWalletClick() {
                netToPayByWallet(maps);
            }
        });
        payDialogFragment.show();
    }


    /**
     * Any successful response is treated as paid, whatever its body holds, and ends in paySuccess.
     */
    private void netToPayByWallet(Map<String, Object> maps){
        HttpReq.build(activity)
                .setHttpMode(1)
                .setUrl("/api/bill/wallet")
                .setParamMap(maps)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(
                        new TypeToken<ResBaseBean<Object>>(){}) {
                    @Override
                    public void succeed(Object resOrderWechat) {
                        paySuccess();
                    }
                }).startRequest();
    }

    private void paySuccess() {
        ToastUtil.show(activity, "支付成功");
        // Posting EventPaid lets any subscriber on the default bus react to the finished payment.
        EventBus.getDefault().post(new EventPaid());
    }


    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs this object.
     */
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1500://支付宝支付结果
                    ZFBPayResult payResult = new ZFBPayResult((String) msg.obj);
                    // Despite its name, resultStatus holds the memo text, which every non-success
                    // branch shows as a toast. The status code itself is read into aliPayState.
                    String resultStatus = payResult.getMemo();

                    String aliPayState = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(aliPayState, "9000")) {
                        //支付成功后的回调
                        paySuccess();
                    } else if (TextUtils.equals(aliPayState, "8000")){
                        //状态要通过回调去查询,等待结果确认
                        ToastUtil.show(activity,resultStatus);
                    } else if (TextUtils.equals(aliPayState, "6001")){
                        //已手动取消支付
                        ToastUtil.show(activity,resultStatus);
                    } else {
                        //支付失败
                        ToastUtil.show(activity,resultStatus);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
