/*
 * Shows the user's wallet balance and drives recharge and refund from it. On start it fetches the
 * balance from the server and caches it in myBalance. A recharge checks the agreement box and the
 * amount, then opens a pay dialog that starts an Alipay or WeChat order; the bill number or order
 * bean is stored so the later result can be checked with the server. Alipay results come back as
 * message 1500 on payHandler, and WeChat results come back as an EventWechat on EventBus. Refunds
 * pass a server pre-check, then open the refund screen, whose returned amount is taken off the
 * cached balance.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.activity.AgreementAc;
import com.elnevik.xqc.main.tabMine._invoice.activity.InvoiceListAc;
import com.elnevik.xqc.main.tabMine.bean.EventWechat;
import com.elnevik.xqc.main.tabMine.bean.ResAliSigned;
import com.elnevik.xqc.main.tabMine.bean.ResBeforeRefundItem;
import com.elnevik.xqc.main.tabMine.bean.ResOrderWechat;
import com.elnevik.xqc.main.tabMine.bean.ResPayResult;
import com.elnevik.xqc.main.tabMine.bean.ResQueryOrderDetail;
import com.elnevik.xqc.main.tabMine.bean.ResWalletInfo;
import com.elnevik.xqc.main.tabMine.view_holder.GridMoneyControl;
import com.elnevik.xqc.main.tabScan.activity.OrderAc;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.pay.DialogForPay;
import com.elnevik.xqc.util.pay.RequestAliPay;
import com.elnevik.xqc.util.pay.RequestWecatPay;
import com.elnevik.xqc.util.pay.ZFBPayResult;
import com.elnevik.xqc.util.pay.ZFBPayThread;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;
import com.elnevik.xqc.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EActivity(R.layout.ac_my_wallet)
public class WalletAc extends BaseAc {

    // 申请退款
    public static final int REQUESTREFUND = 200;
    /**
     * A missing extra reads as 0, and launchActivityFromCharging passes 3. Every value other than
     * 1 or 2 takes the final else branch of each analytics choice, so 0 and 3 log the same events.
     */
    private int from = 0; // 1 camera扫码; 2 input输入车牌;

    @ViewById(R.id.tv_balance)
    protected TextView tvBalance;
    @ViewById(R.id.et_recharge)
    protected EditText rechargeCount;
    @ViewById
    protected GridLayout gl_layout;
    @ViewById
    protected FrameLayout fl_needrecharge;
    @ViewById
    protected TextView tv_needrecharge;
    @ViewById(R.id.tv_demand_invoice)
    protected TextView demandInvoice;
    @ViewById
    protected TextView tv_czxy;
    @ViewById
    protected LinearLayout ll_czfw;
    @ViewById(R.id.cb_czxy)
    protected CheckBox serviceCheckbox;
    @ViewById(R.id.bt_consume)
    protected Button btnRecharge;
    @ViewById
    protected TextView tv_zhaqb;
    @ViewById
    protected TextView tv_request_arefund;
    /**
     * An amount must be strictly greater than this. Text that cannot be parsed is mapped to this
     * same value, so one check rejects both.
     */
    private static final int LIMIT_MIN_MONEY = 0;
    /**
     * Holds a copy of the shown balance. It is set by the wallet-info and WeChat-result responses
     * and lowered locally after a refund, and it stays 0 until the first response arrives.
     */
    private double myBalance;


    @AfterViews
    protected void initView() {
        initTitle(R.string.wallet);
        // Registering here and unregistering in onDestroy lets onEventMainThread receive WeChat
        // payment results while the screen exists.
        EventBus.getDefault().register(this);
        if (!CustomAuth.isNeedInsurance()) {
            tv_zhaqb.setVisibility(View.GONE);
        }
        if (!CustomAuth.isNeedReFund()) {
            tv_request_arefund.setVisibility(View.GONE);
        }

        from = getIntent().getIntExtra("from", 0);
        tv_czxy.setText(getString(R.string.app_name) + getString(R.string.str_czxy));
        // A preset amount tapped in the grid is written into the edit text as "" + m, for example
        // 50.0 becomes "50.0", which Double.parseDouble accepts later in rechargeMoney.
        GridMoneyControl gridMoneyControl = new GridMoneyControl(gl_layout);
        gridMoneyControl.setOnMoneyCheckListener(new GridMoneyControl.OnMoneyCheckListener() {
            @Override
            public void onCheckMoney(double m) {
                rechargeCount.setText("" + m);
            }
        });
        gridMoneyControl.setListener();
        // Starts the first balance fetch, which fills both tvBalance and myBalance.
        requestGetWalletInfo();

    }

    /**
     * Set by the refund pre-check and read by the dialog button callbacks when they are clicked,
     * so a later pre-check overwrites the bill they open.
     */
    private String mBillPayNo;

    @OnActivityResult(REQUESTREFUND)
    protected void onResult(int code, Intent dataIntent) {
        // The result code must also equal 200, so only a refund screen that reports 200 is
        // handled; any other result code does nothing. The two nested checks make sure a "count"
        // extra exists before it is read.
        if (code == REQUESTREFUND) {
            if (dataIntent != null && dataIntent.getExtras() != null
                    && dataIntent.getExtras().containsKey("count")) {
                double count = dataIntent.getDoubleExtra("count", 0);
                // A positive count is subtracted locally only when the cached balance is
                // nonnegative and would stay so. In every other case the cached value is not
                // trusted and the balance is fetched again from the server.
                if (count > 0 && myBalance >= 0) {
                    double balance = myBalance - count;
                    if (balance >= 0) {
                        // BigDecimal built from the decimal strings avoids binary rounding. For
                        // example, 0.3 - 0.1 in double gives 0.19999999999999998, while this path
                        // stores and shows 0.2.
                        BigDecimal b1 = new BigDecimal(String.valueOf(myBalance));
                        BigDecimal b2 = new BigDecimal(String.valueOf(count));
                        myBalance = b1.subtract(b2).doubleValue();
                        tvBalance.setText(myBalance + "");
                    } else {
                        requestGetWalletInfo();
                    }
                } else {
                    requestGetWalletInfo();
                }
            } else {
                requestGetWalletInfo();
            }
        }
    }

    @Click({R.id.bt_consume, R.id.tv_czxy, R.id.tv_request_arefund, R.id.tv_demand_invoice, R.id.tv_zhaqb})
    protected void onClick(View v) {
        // Each branch except the agreement link first logs an analytics event chosen by the from
        // value, then acts.
        switch (v.getId()) {
            case R.id.bt_consume:
                // If the box is unchecked, only a toast is shown: no event is logged and no
                // validation runs.
                if (!serviceCheckbox.isChecked()) {
                    ToastUtil.show(WalletAc.this, "请确认同意勾选充值协议");
                } else {
                    if (from == 1) {
                        UtilMethod.updataEvent("event7");
                    } else if (from == 2) {
                        UtilMethod.updataEvent("event12");
                    } else {
                        UtilMethod.updataEvent("event81");
                    }
                    String rechargeMoney = rechargeCount.getText().toString().trim();
                    // The trimmed text, not a parsed number, is passed on. The same string later
                    // becomes the "money" parameter of the order request.
                    rechargeMoney(rechargeMoney);
                }
                break;
            case R.id.tv_czxy:

                AgreementAc.launchActivity(this, "recharge.html");
                break;
            case R.id.tv_demand_invoice:
                // 用户申请发票
                if (from == 1) {
                    UtilMethod.updataEvent("event8");
                } else if (from == 2) {
                    UtilMethod.updataEvent("event13");
                } else {
                    UtilMethod.updataEvent("event82");
                }
                demandInvoice();
                break;
            case R.id.tv_request_arefund:
                // 申请退款
                if (from == 1) {
                    UtilMethod.updataEvent("event10");
                } else if (from == 2) {
                    UtilMethod.updataEvent("event15");
                } else {
                    UtilMethod.updataEvent("event84");
                }
                // Refund does not open the refund screen directly. The server pre-check decides
                // whether an open order blocks it.
                requestBeforeRefund();
                break;
            case R.id.tv_zhaqb:
                if (from == 1) {
                    UtilMethod.updataEvent("event9");
                } else if (from == 2) {
                    UtilMethod.updataEvent("event14");
                } else {
                    UtilMethod.updataEvent("event83");
                }
                InsuranceAc.toZHAQBUrl(this, "账户安全宝");
                break;
        }
    }

    /**
     * Empty text shows the invalid-amount toast. Otherwise the text is parsed, and a
     * NumberFormatException turns it into 0. For example, "abc" becomes 0 and "0" stays 0, and
     * both are rejected, while "20" passes and the original string "20" goes to the pay dialog.
     */
    private void rechargeMoney(String rechargeMoney) {
        if (TextUtils.isEmpty(rechargeMoney)) {
            ToastUtil.show(this, getString(R.string.input_money_Invalid));
        } else {
            double amount;
            try {
                amount = Double.parseDouble(rechargeMoney);
            } catch (NumberFormatException e) {
                amount = LIMIT_MIN_MONEY;
            }
            if (amount > LIMIT_MIN_MONEY) {
                rechargeDialog(rechargeMoney);
            } else {
                ToastUtil.show(this, getString(R.string.input_money_Invalid));
            }
        }

    }

    private void demandInvoice() {
        InvoiceListAc.launchAc(this);
    }

    /**
     * The dialog's wallet option is hidden. The first listener starts an Alipay order and the
     * second a WeChat order, and each dismisses the dialog after starting it.
     */
    private void rechargeDialog(String rechargeMoney) {
        final DialogForPay dialogForPay = new DialogForPay(this);
        dialogForPay.setWalletVisiable(false);
        dialogForPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfbRecharge(rechargeMoney);
                dialogForPay.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxRecharge(rechargeMoney);
                dialogForPay.dismiss();
            }
        });
        dialogForPay.show();
    }

    /**
     * With no billPayNo and an amount of at least 0, it opens the refund screen with request code
     * 200, the same value as REQUESTREFUND, so onResult gets the answer. A negative amount does
     * nothing. When a billPayNo is present it is stored, and payState 1 or 2 shows a dialog whose
     * two buttons both open that order. Any other payState shows nothing.
     */
    private void requestBeforeRefund() {
        String url = "/api/me/refund/before";
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl(url)
                .setHttpReqCallBack(new HttpReqCallBack<ResBeforeRefundItem>(
                        new TypeToken<ResBaseBean<ResBeforeRefundItem>>() {
                        }) {
                    @Override
                    public void succeed(ResBeforeRefundItem resBean) {
                        if (resBean != null) {
                            if (TextUtils.isEmpty(resBean.billPayNo)) {
                                if (resBean.amount >= 0) {
                                    RequestRefundAc.launchAc(mActivity, resBean.amount, 200);
                                }
                            } else {
                                mBillPayNo = resBean.billPayNo;
                                if (resBean.payState == 1) {
                                    ToastUtil.show(
                                            WalletAc.this,
                                            "您有待结算的订单，订单完成前无法申请余额退款",
                                            R.mipmap.orderform_img, "", "确定",
                                            new DialogUtil.DialogUtilCallBack() {
                                                @Override
                                                public void leftClick() {
                                                    OrderAc.launchAc(mActivity,
                                                            mBillPayNo);
                                                }

                                                @Override
                                                public void rightClick() {
                                                    OrderAc.launchAc(mActivity,
                                                            mBillPayNo);
                                                }
                                            });
                                } else if (resBean.payState == 2) {
                                    ToastUtil.show(
                                            WalletAc.this,
                                            "您有未支付的订单，订单完成前无法申请余额退款",
                                            R.mipmap.orderform_img, "", "确定",
                                            new DialogUtil.DialogUtilCallBack() {
                                                @Override
                                                public void leftClick() {
                                                    OrderAc.launchAc(mActivity,
                                                            mBillPayNo);
                                                }

                                                @Override
                                                public void rightClick() {
                                                    OrderAc.launchAc(mActivity,
                                                            mBillPayNo);
                                                }
                                            });
                                }
                            }
                        }
                    }
                }).startRequest();
    }

    /**
     * The URL carries the stored user id. On success the shown balance and myBalance are both
     * replaced. A non-empty message reveals the banner with that text, and an empty one leaves the
     * banner as it was rather than hiding it. It is called on start, as the fallback in onResult,
     * and after an Alipay order is confirmed.
     */
    private void requestGetWalletInfo() {
        String url = "/api/cons/walletInfo/" + UserMsgSF.getInstance().getUserId();
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl(url)
                .setHttpReqCallBack(new HttpReqCallBack<ResWalletInfo>(
                        new TypeToken<ResBaseBean<ResWalletInfo>>() {
                        }) {
                    @Override
                    public void succeed(ResWalletInfo resWallet) {
                        tvBalance.setText(resWallet.balance + "");
                        myBalance = resWallet.balance;
                        if (!TextUtils.isEmpty(resWallet.message)) {
                            fl_needrecharge.setVisibility(View.VISIBLE);
                            tv_needrecharge.setText(resWallet.message);
                        }
                    }
                }).startRequest();
    }

    /**
     * Set when the Alipay order is created and sent as billNo by qureyZfbOrderDetail.
     */
    private String zfbBillNo;
    /**
     * Set when the WeChat order is created and passed to queryWeixinPayDetails once an EventWechat
     * with code 0 arrives.
     */
    private ResOrderWechat weiXinPayBean;

    private void zfbRecharge(String rechargeMoney) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("money", rechargeMoney);
        // RequestAliPay is given payHandler, which is the receiver that handles what == 1500
        // messages.
        RequestAliPay requestAliPay = new RequestAliPay(this, payHandler);
        requestAliPay.setOnAliOrderListener(new RequestAliPay.OnAliOrderListener() {
            @Override
            public void onAliListener(ResAliSigned resAliSigned) {
                zfbBillNo = resAliSigned.rechargeBillNo;
            }
        });
        requestAliPay.createOrder(maps, "/api/alipay");
    }

    /**
     * Created without a Looper argument, this Handler is bound to the thread that builds the
     * activity. Only what == 1500 is handled, and its obj must be the raw result String. On "9000"
     * the order is confirmed with the server through qureyZfbOrderDetail instead of relying on the
     * client result alone. Every other status shows the result memo in the same way.
     */
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1500: {
                    ZFBPayResult payResult = new ZFBPayResult((String) msg.obj);
                    String resultInfo = payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为"9000"则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        qureyZfbOrderDetail();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.show(WalletAc.this, resultInfo);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.show(WalletAc.this, resultInfo);
                    } else {
                        // 其他值判断为支付失败
                        ToastUtil.show(WalletAc.this, resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    // 查询支付宝订单信息
    private void qureyZfbOrderDetail() {
        // Sends the stored zfbBillNo. A rechargeStateDict id of "02" refreshes the balance from
        // the server and shows the success string. "03" shows the failure string, and any other id
        // shows settle_accounts_msg.
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("billNo", zfbBillNo);
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl("/api/me/billRechargeDetail")
                .setParamMap(maps)
                .setHttpReqCallBack(new HttpReqCallBack<ResQueryOrderDetail>(
                        new TypeToken<ResBaseBean<ResQueryOrderDetail>>() {
                        }) {
                    @Override
                    public void succeed(ResQueryOrderDetail resOrder) {
                        if ("02".equals(resOrder.rechargeStateDict.id)) {
                            requestGetWalletInfo();
                            ToastUtil.show(WalletAc.this,
                                    getString(R.string.zfb_pay_succeed));
                        } else if ("03".equals(resOrder.rechargeStateDict.id)) {
                            ToastUtil.show(WalletAc.this,
                                    getString(R.string.zfb_pay_failure));
                        } else {
                            ToastUtil.show(WalletAc.this,
                                    getString(R.string.settle_accounts_msg));
                        }
                    }
                }).startRequest();
    }

    // 微信充值
    private void wxRecharge(String rechargeMoney) {
        HashMap<String, Object> maps = new HashMap<String, Object>();
        // The amount goes as the unparsed string, as in the Alipay path.
        maps.put("money", rechargeMoney);

        RequestWecatPay requestWecatPay = new RequestWecatPay(this);
        requestWecatPay.setOnWechatOrderListener(new RequestWecatPay.OnWechatOrderListener() {
            @Override
            public void onWechatListener(ResOrderWechat resOrderWechat) {
                weiXinPayBean = resOrderWechat;
            }
        });
        // Sets shared static state on WXPayEntryActivity each time a recharge starts from this
        // screen, before the order request is sent.
        WXPayEntryActivity.payFrom = 0;
        requestWecatPay.createOrder(maps, "/api/wechat/pay");
    }

    // 查询微信订单结果详情
    private void queryWeixinPayDetails(ResOrderWechat weiXinPayBean) {
        // Sends the prepayId and rechargeBillNo of the stored order. On success the server's
        // acctAmout becomes the new balance directly, without fetching the wallet info again.
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("prepayId", weiXinPayBean.prepayId);
        maps.put("rechargeBillNo", weiXinPayBean.rechargeBillNo);
        HttpReq.build(this)
                .setHttpMode(3)
                .setUrl("/api/wechat/pay/result")
                .setParamMap(maps)
                .setHttpReqCallBack(new HttpReqCallBack<ResPayResult>(
                        new TypeToken<ResBaseBean<ResPayResult>>() {
                        }) {
                    @Override
                    public void succeed(ResPayResult resWechatPay) {
                        rechargeSucced(resWechatPay.acctAmout);
                    }
                }).startRequest();
    }

    /**
     * Replaces both the shown and the cached balance. The need-recharge banner is left unchanged.
     */
    private void rechargeSucced(double acctAmout) {
        tvBalance.setText(acctAmout + "");
        myBalance = acctAmout;
        ToastUtil.show(WalletAc.this, "微信充值成功!");
    }

    /**
     * Runs the payment for the given order string on a new ZFBPayThread, handing it payHandler to
     * receive the result.
     */
    private void startPayThread(String zfbOpAssembly) {
        ZFBPayThread payThread = new ZFBPayThread(this, payHandler,
                zfbOpAssembly);
        payThread.start();
    }

    @Subscribe
    public void onEventMainThread(EventWechat event) {
        // Only code 0 starts the WeChat result query; other codes are ignored.
        switch (event.getCode()) {
            case 0:
                queryWeixinPayDetails(weiXinPayBean);
                break;
        }
    }

    @Override
    public void finish() {
        // After the normal finish, an exit event is logged for the entry point.
        super.finish();
        if (from == 1) {
            UtilMethod.updataEvent("event11");
        } else if (from == 2) {
            UtilMethod.updataEvent("event16");
        } else {
            UtilMethod.updataEvent("event85");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public static void launchActivity(Activity activity) {
        // Starts WalletAc_, the subclass generated for the @EActivity annotation. No "from" extra
        // is added, so from stays 0.
        Intent intent = new Intent(activity, WalletAc_.class);
        activity.startActivity(intent);
    }

    // 从camera扫码
    public static void launchActivityFromCamera(Activity activity) {
        // Sets from to 1, which selects the first event name in each analytics choice.
        Intent intent = new Intent(activity, WalletAc_.class);
        intent.putExtra("from", 1);
        activity.startActivity(intent);
    }

    // 从input输入车牌
    public static void launchActivityFromInput(Activity activity) {
        // Sets from to 2, which selects the second event name in each analytics choice.
        Intent intent = new Intent(activity, WalletAc_.class);
        intent.putExtra("from", 2);
        activity.startActivity(intent);
    }

    // 从充电页面进入
    public static void launchActivityFromCharging(Activity activity) {
        // Sets from to 3, which no branch tests, so it logs the same events as a plain launch.
        Intent intent = new Intent(activity, WalletAc_.class);
        intent.putExtra("from", 3);
        activity.startActivity(intent);
    }
}
