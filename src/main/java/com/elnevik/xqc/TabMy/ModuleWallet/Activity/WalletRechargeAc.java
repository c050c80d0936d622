/*
 * Recharges the wallet. The user picks a preset amount with the 50 or 100 check box or types one,
 * picks Alipay or WeChat in a single-choice list, and taps recharge. click() checks the amount and
 * asks the ListManager for an order. Results come back through the ListListener methods: onInvoice
 * starts the Alipay payment on a new thread, and onList builds and sends a WeChat PayReq. The
 * preset amount and the chosen payment type are kept in fields that the listeners update.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.net.listener.ListListener;
import app.net.manager.ListManager;
import app.network.api.RequestParams;
import app.refund.bean.BillPayInfo;
import app.refund.bean.PayTypeItem;
import app.refund.bean.RechargeSignInfo;
import app.refund.bean.TnInfo;
import app.refund.bean.WeixinAmountInfo;
import app.refund.bean.WxPayParams;
import app.refund.listener.AlipayPaymentTask;
import app.refund.listener.RechargeCheckBox100Listener;
import app.refund.listener.RechargeCheckBox50Listener;
import app.ui.dialog.PromptDialog;

import java.util.ArrayList;

/**
 * 钱包充值：选 50、100 或输入金额，选支付宝或微信，向服务器下单后拉起支付
 */
public class WalletRechargeAc extends BaseAc implements ListListener {
    /**
     * Payment type values equal list positions, with Alipay in row 0 and WeChat in row 1, so
     * itemClick can store the clicked position directly.
     */
    private static final int PAY_ALIPAY = 0;
    private static final int PAY_WECHAT = 1;

    @BindView(R.id.cb_recharge_num_50)
    public CheckBoxForRecharge cb_recharge_num_50;
    @BindView(R.id.cb_recharge_num_100)
    public CheckBoxForRecharge cb_recharge_num_100;
    @BindView(R.id.et_recharge_num)
    public EditText et_recharge_num;
    @BindView(R.id.lv_pay_type)
    public ListView lv_pay_type;

    /**
     * The activity is passed twice; as a ListListener it receives the request results.
     */
    public ListManager presenter = new ListManager(this, this);
    /**
     * Set through setAmount; an empty value means no preset has been chosen.
     */
    public String amount = "";
    public int payType = PAY_ALIPAY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_recharge_ac);
        tv_center.setText("充值");
        cb_recharge_num_50.clickChangedListener = new RechargeCheckBox50Listener(this);
        cb_recharge_num_100.clickChangedListener = new RechargeCheckBox100Listener(this);
        lv_pay_type.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_pay_type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new String[]{"支付宝", "微信"}));
        lv_pay_type.setItemChecked(PAY_ALIPAY, true);
    }

    public void clearChecked() {
        cb_recharge_num_50.setChecked(false);
        cb_recharge_num_100.setChecked(false);
    }

    public void itemClick(int position) {
        payType = position;
    }

    @OnClick(R.id.bt_recharge)
    public void click(View view) {
        // Typed text wins over the preset. With amount "50" and an empty field, money is "50";
        // with " 30 " typed, it is "30".
        String money = TextUtils.isEmpty(et_recharge_num.getText()) ? amount : et_recharge_num.getText().toString().trim();
        boolean invalid;
        try {
            // Empty, non-numeric or non-positive input is rejected, such as "0", "abc", or spaces
            // only, which trim to empty.
            invalid = TextUtils.isEmpty(money) || Double.parseDouble(money) <= 0;
        } catch (NumberFormatException e) {
            invalid = true;
        }
        if (invalid) {
            PromptDialog.showMessage(this, "请选择或输入充值金额");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("money", money);
        // WeChat goes through requestOrders; every other type goes through requestInvoices.
        if (payType == PAY_WECHAT) {
            presenter.requestOrders(params);
        } else {
            presenter.requestInvoices(params);
        }
    }

    @Override
    public void onInvoice(RechargeSignInfo info) {
        // The payment task gets this activity and the signed order, and runs on its own thread
        // instead of the main thread.
        new Thread(new AlipayPaymentTask(this, info)).start();
    }

    @Override
    public void onList(WxPayParams wechatPayInfo) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        PayReq request = new PayReq();
        request.appId = wechatPayInfo.appId;
        request.partnerId = wechatPayInfo.partnerId;
        request.prepayId = wechatPayInfo.prepayId;
        request.nonceStr = wechatPayInfo.nonceStr;
        request.timeStamp = wechatPayInfo.timeStamp;
        // This fixed package value is the one the WeChat SDK expects for app payments. The other
        // fields are copied from the server's response.
        request.packageValue = "Sign=WXPay";
        request.sign = wechatPayInfo.sign;
        // If WeChat is not installed, no request is sent and the user is prompted instead.
        if (msgApi.isWXAppInstalled()) {
            msgApi.sendReq(request);
        } else {
            PromptDialog.showMessage(this, "请下载安装微信后在再试");
        }
    }

    /**
     * This screen does not use the remaining callbacks, so they do nothing.
     */
    @Override
    public void onRecord(BillPayInfo record) {
    }

    @Override
    public void onError(Exception err) {
    }

    @Override
    public void onTitle(WeixinAmountInfo info) {
    }

    @Override
    public void onOrder(TnInfo info) {
    }

    @Override
    public void onItems(ArrayList<PayTypeItem> list) {
    }

    /**
     * Choosing a preset clears the typed text, so click() falls back to this amount.
     */
    public static void setAmount(WalletRechargeAc ac, String amount) {
        ac.amount = amount;
        ac.et_recharge_num.setText("");
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletRechargeAc.class));
    }
}
