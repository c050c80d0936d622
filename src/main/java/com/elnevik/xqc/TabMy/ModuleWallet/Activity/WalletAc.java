/*
 * Wallet screen that shows the account, fast charge and voucher balances, starts refunds and
 * completes recharge payments. loadWallet fetches the wallet data, and the static showWalletInfo
 * writes the amounts and colours the refund links. click reads the stored walletInfo to decide
 * what each link does. Refund checks come back through onRecord, which picks a prompt or a
 * confirmation dialog from the returned bill state. Alipay orders arrive in onInvoice and WeChat
 * orders in onList, and EventBus tag 1 later sends the WeChat ids that onList stored.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabMy.ModuleDeductible.Activity.DeductibleAc;
import com.elnevik.xqc.XqcApp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.model.EventMessage;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.ui.dialog.LoadingHelper;
import app.ui.dialog.PromptDialog;
import app.refund.bean.BillPayInfo;
import app.refund.bean.PayResultInfo;
import app.refund.bean.PayTypeItem;
import app.refund.bean.RechargeSignInfo;
import app.refund.bean.RefundAccountInfo;
import app.refund.bean.TnInfo;
import app.refund.bean.WeixinAmountInfo;
import app.refund.bean.WxPayParams;
import app.refund.listener.RefundDialogCallback;
import app.refund.listener.RefundSuccessDialog;
import app.refund.listener.WalletAmountAction;
import app.refund.listener.WalletChargeDetailAction;
import app.refund.listener.WalletDataCallback;
import app.refund.listener.WalletIdCallback;
import app.refund.listener.WalletOrderDetailAction;
import app.net.callback2.ListHolder;
import app.net.callback2.RecordResultCallback;
import app.net.manager.ListManager;
import app.net.listener.ListListener;
import app.util.common.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WalletAc extends BaseAc implements ListListener {

    @BindView(R.id.tv_balance)
    public TextView tv_balance;

    @BindView(R.id.tv_fast_charge_blance_value)
    public TextView tv_fast_charge_blance_value;


    @BindView(R.id.tv_wallet_value)
    public TextView tv_wallet_value;


    @BindView(R.id.tv_deduction_value)
    public TextView tv_deduction_value;


    @BindView(R.id.tv_wallet_value_refund)
    public TextView tv_wallet_value_refund;

    @BindView(R.id.tv_fast_charge_blance_value_refund)
    public TextView tv_fast_charge_blance_value_refund;


    /**
     * Built with this activity as both arguments; click casts its owner to ListHolder.
     */
    public ListManager presenter = new ListManager(this, this);

    /**
     * Holds the last wallet data set through setWalletInfo and stays null until then. While it is
     * null, click ignores the two refund links and the deduction link, but recharge still works.
     */
    public PayResultInfo walletInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_ac);
        initData();
    }

    public void initData() {
        // EventBus throws if the same subscriber registers twice, so this must run once per
        // instance. onDestroy removes the registration so the bus stops delivering events to a
        // finished activity.
        EventBus.getDefault().register(this);
        tv_center.setText("");
        loadWallet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_wallet_value_refund, R.id.tv_fast_charge_blance_value_refund, R.id.tv_deduction_value_refund, R.id.bt_recharge})
    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_wallet_value_refund:
                // A zero Double prints as "0.0", so the refund setup request is sent only for a
                // nonzero wallet amount. Its response goes to a RecordResultCallback built from
                // the presenter's owner.
                if (walletInfo != null && !"0.0".equals("" + walletInfo.acctAmount)) {
                    RequestParams params = new RequestParams();
                    ListHolder model = (ListHolder) presenter.owner;
                    CommonUtils.subscribeWithLoading(model.context, true, true, ApiClient.getApiService().refundDepositInitPage(params), new RecordResultCallback(model));
                }

                break;
            case R.id.tv_fast_charge_blance_value_refund:
                // The same zero test is applied to the fast charge amount. The dialog shows that
                // amount, and its callback is a WalletIdCallback holding this activity.
                if (walletInfo != null && !"0.0".equals("" + walletInfo.agilityAmount)) {
                    LoadingHelper dialog = new LoadingHelper(this);
                    String message = "" + walletInfo.agilityAmount + "";
                    dialog.messageView.setText(message);
                    dialog.imageView.setImageResource(R.mipmap.pop_ico_wallet);
                    dialog.setButtonText("");
                    dialog.setTitleText("");
                    dialog.callback = new WalletIdCallback(this);
                    dialog.show();
                }
                break;
            case R.id.tv_deduction_value_refund:

                if (this.walletInfo != null) {
                    // Opens the voucher screen with the voucher amount even when that amount is
                    // zero, unlike the two refund links.
                    DeductibleAc.start(this, walletInfo.voucherAmount);
                }
                break;

            case R.id.bt_recharge:
                WalletRechargeAc.start(this);
                break;
        }
    }

    public static void start(Activity activity) {
        // The wallet opens only when checkLogin returns true; otherwise nothing starts.
        if (XqcApp.checkLogin(activity, true)) {
            activity.startActivity(new Intent(activity, WalletAc.class));
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onTitle(WeixinAmountInfo titles) {
        TextView tv_balance = this.tv_balance;
        // Writes only the account amount, replacing the summed total that showWalletInfo put in
        // the same view.
        tv_balance.setText(titles.acctAmount + "");
    }

    @Override
    public void onRecord(BillPayInfo result) {

        // Example: billPayId null and amount 0.0 gives the insufficient balance prompt. billPayId
        // null with an amount of 5.0 or null goes to the next branch, a refund notice dialog whose
        // WalletAmountAction keeps the result.
        if (result.billPayId == null && result.amount != null && !(result.amount > 0)) {
            PromptDialog.showMessage(this, "您的钱包余额不足，暂时无法退款");
        } else if (result.billPayId == null){

            LoadingHelper dialog = new LoadingHelper(this);
            dialog.messageView.setText("提交退款申请后，将在7个工作日内原路退回；如果您有过多次钱包充值，可能会分多笔返回。");
            dialog.setTitleText("");
            dialog.setButtonText("");
            dialog.imageView.setImageResource(R.mipmap.pop_ico_prompt);
            dialog.callback = new WalletAmountAction(this, result);
            dialog.show();
        } else if (result.billPayId != null) {

            // A bill is pending here. A missing status or a nonzero isStop shows the dialog linked
            // to order details. With isStop 0, status 0 shows a plain prompt and status 1 shows
            // the dialog linked to charge details. Any other status shows nothing.
            if (result.orderStatus == null || result.isStop != 0) {

                LoadingHelper dialog = new LoadingHelper(this);
                dialog.messageView.setText("您有一个订单未完成，暂时无法退款");
                dialog.setTitleText("");
                dialog.setButtonText("");
                dialog.imageView.setImageResource(R.mipmap.pop_ico_prompt);
                dialog.callback = new WalletOrderDetailAction(this, result);
                dialog.show();
            } else if (result.orderStatus != null && result.isStop == 0) {
                if (result.orderStatus == 0) {
                    PromptDialog.showMessage(this, "您有一个订单未完成，暂时无法退款");
                } else if (result.orderStatus == 1) {
                    LoadingHelper dialog = new LoadingHelper(this);
                    dialog.messageView.setText("您有一个订单未完成，暂时无法退款");
                    dialog.setTitleText("");
                    dialog.setButtonText("");
                    dialog.imageView.setImageResource(R.mipmap.pop_ico_prompt);
                    dialog.callback = new WalletChargeDetailAction(this, result);
                    dialog.show();
                }
            }
        }
    }


    @Override
    public void onOrder(TnInfo result) {

    }

    @Override
    public void onInvoice(RechargeSignInfo result) {
        String signedParams = result.signedParams;
        // payV2 blocks until the payment screen returns, so it runs on its own thread
        new Thread(() -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> payResult = alipay.payV2(signedParams, true);
            String resultStatus = null;

            // 判断resultStatus 为9000则代表支付成功
            if (payResult != null) {
                // Only the resultStatus entry is carried past this loop.
                for (String key : payResult.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = payResult.get(key);
                    } else if (TextUtils.equals(key, "result")) {
                        String resultInfo = payResult.get(key);
                    } else if (TextUtils.equals(key, "memo")) {
                        String memo = payResult.get(key);
                    }
                }
            }
            // Any other status, including the case where payResult is null, leaves the wallet
            // unchanged. On success the reload is posted to the main thread, because views may
            // only be touched there.
            if (TextUtils.equals(resultStatus, "9000")) {
                runOnUiThread(this::loadWallet);
            }
        }).start();
    }

    @Override
    public void onList(WxPayParams wechatPayInfo) {
        // Kept so that EventBus tag 1 can later send its prepayId and rechargeBillNo.
        this.wechatPayInfo = wechatPayInfo;

        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

        PayReq request = new PayReq();
        request.appId = wechatPayInfo.appId;
        request.partnerId = wechatPayInfo.partnerId;
        request.prepayId = wechatPayInfo.prepayId;
        request.nonceStr = wechatPayInfo.nonceStr;
        request.timeStamp = wechatPayInfo.timeStamp;
        // "Sign=WXPay" is the fixed package value that the WeChat SDK uses for app payments.
        request.packageValue = "Sign=WXPay";
        request.sign = wechatPayInfo.sign;
        request.extData = "app data";
        // If WeChat is not installed, no request is sent and the user is told to install it and
        // try again.
        boolean f = msgApi.isWXAppInstalled();
        if (f) {
            msgApi.sendReq(request);

        } else {
            PromptDialog.showMessage(this, "请下载安装微信后在再试");
        }

    }

    @Override
    public void onItems(ArrayList<PayTypeItem> data) {

    }


    @Subscribe
    public void eventBusReceive(EventMessage event) {
        // Tag 1 asks the presenter for titles using the stored WeChat order ids, and tag 14
        // reloads the wallet. Other tags are ignored.
        switch (event.tag) {
            case 1:
                RequestParams params = new RequestParams();
                params.put("prepayId", wechatPayInfo.prepayId);
                params.put("rechargeBillNo", wechatPayInfo.rechargeBillNo);
                presenter.requestTitles(params);
                break;

            case 14:
                loadWallet();
                break;
        }
    }

    public WxPayParams wechatPayInfo;

    public final void loadWallet() {
        // The result goes to WalletDataCallback, which receives this activity; loading is shown
        // while the request runs.
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().getWallet(new RequestParams()), new WalletDataCallback(this));
    }


    public final void loadRecords(Integer billPayId) {
        RequestParams params = new RequestParams();
        params.put("", billPayId);
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().fastpayreFunds(params), new RefundDialogCallback(this));
    }

    public final void submitRefund(Double amount) {
        RefundAccountInfo refund = new RefundAccountInfo();
        refund.amount = amount;
        // The refund type is fixed at "04" for every refund submitted from this screen.
        refund.refundType = "04";
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().submitRefund(refund), new RefundSuccessDialog(this));
    }

    /**
     * These static helpers take the activity as their first argument and forward to its field or
     * method. setWalletInfo returns the value it stored.
     */
    public static PayResultInfo getWalletInfo(WalletAc ac) {
        return ac.walletInfo;
    }

    public static PayResultInfo setWalletInfo(WalletAc ac, PayResultInfo walletInfo) {
        ac.walletInfo = walletInfo;
        return walletInfo;
    }

    public static void refreshWallet(WalletAc ac) {
        ac.loadWallet();
    }

    public static void requestRecords(WalletAc ac, Integer billPayId) {
        ac.loadRecords(billPayId);
    }

    public static void applyRefund(WalletAc ac, Double amount) {
        ac.submitRefund(amount);
    }

    public static void showWalletInfo(WalletAc ac, PayResultInfo info) {
        // acctAmount, voucherAmount and agilityAmount must all be non-null, because each one is
        // unboxed with doubleValue below.
        TextView tv_fast_charge_blance_value = ac.tv_fast_charge_blance_value;
        tv_fast_charge_blance_value.setText(info.agilityAmount + "");
        TextView tv_deduction_value = ac.tv_deduction_value;
        tv_deduction_value.setText(info.voucherAmount + "");
        ac.tv_wallet_value.setText(info.acctAmount + "");
        // total balance: wallet + voucher + fast charge
        BigDecimal acct = new BigDecimal(Double.toString(info.acctAmount.doubleValue()));
        BigDecimal voucher = new BigDecimal(Double.toString(info.voucherAmount.doubleValue()));
        BigDecimal agility = new BigDecimal(Double.toString(info.agilityAmount.doubleValue()));
        // The sum is built from BigDecimal values made from decimal text, which avoids binary
        // rounding. For example, 0.1 + 0.2 gives 0.3 here, where plain double addition gives
        // 0.30000000000000004. The sum is then turned back into a double for display.
        Double total = acct.add(voucher).add(agility).doubleValue();
        ac.tv_balance.setText(total + "");
        // Each refund link turns grey when its amount prints as 0.0 and blue otherwise, matching
        // the cases where click acts.
        if ("0.0".equals("" + info.acctAmount)) {
            ac.tv_wallet_value_refund.setTextColor(ac.getResources().getColor(R.color.c_666666));
        } else {
            ac.tv_wallet_value_refund.setTextColor(ac.getResources().getColor(R.color.c_2a7aff));
        }
        if ("0.0".equals("" + info.agilityAmount)) {
            ac.tv_fast_charge_blance_value_refund.setTextColor(ac.getResources().getColor(R.color.c_666666));
        } else {
            ac.tv_fast_charge_blance_value_refund.setTextColor(ac.getResources().getColor(R.color.c_2a7aff));
        }
    }

}
