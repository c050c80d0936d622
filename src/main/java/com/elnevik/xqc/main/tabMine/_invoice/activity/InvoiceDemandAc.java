/*
 * Collects invoice details for bills chosen by the caller and submits an invoice request. The
 * caller passes the amount, the bill ids and a select-all flag as extras. init reads them, fills
 * in the receive phone and any invoice data saved from an earlier successful request, and ties the
 * checkbox to the visibility of the extra section. Pressing OK disables the button, copies the
 * form into a ReqInvoiceBean, checks it and sends it. The button becomes clickable again when a
 * check fails or an error callback runs. On success the entered data is saved for next time and
 * the activity finishes with result code 200.
 */
package com.elnevik.xqc.main.tabMine._invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine._invoice.bean.ReqInvoiceBean;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 发票界面
 */
@EActivity(R.layout.invoice_demand_ac)
public class InvoiceDemandAc extends BaseAc {
    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;

    @ViewById
    protected EditText et_title;
    @ViewById
    protected EditText et_no;
    @ViewById
    protected CheckBox ck_add_invoice;
    @ViewById
    protected LinearLayout ll_add_invoice;
    @ViewById
    protected EditText et_address;
    @ViewById
    protected EditText et_phone;
    @ViewById
    protected EditText et_bank_name;
    @ViewById
    protected EditText et_bank_no;
    @ViewById
    protected EditText et_receive_address;
    @ViewById
    protected EditText et_receiver;
    @ViewById
    protected EditText et_receive_phone;
    @ViewById
    protected EditText et_receive_mail;
    @ViewById
    protected Button bt_ok;

    /**
     * Amount to invoice, read from the sum extra and sent unchanged as applyMoney.
     */
    private double sum;
    /**
     * Bill ids as one string from the caller, sent as billPayIds.
     */
    private String billNos;
    /**
     * Whether the caller had every bill selected; it is sent as selectState 1 or 0.
     */
    private boolean allIsChecked;

    @AfterViews
    protected void init() {
        // Each extra is cast from Bundle.get, so the caller must put a double, a String and a
        // boolean under these keys, as launchActivity does.
        this.sum = (Double) getIntent().getExtras().get("sum");
        this.billNos = (String) getIntent().getExtras().get("billNos");
        this.allIsChecked = (Boolean) getIntent().getExtras().get("allIsChecked");

        iv_left.setVisibility(View.VISIBLE);
        tv_center.setVisibility(View.VISIBLE);
        tv_center.setText("索要发票");

        // The listener is registered before saved data is restored, so restoring a checked state
        // through setChecked runs it and opens the extra fields.
        ck_add_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ll_add_invoice.setVisibility(View.VISIBLE);
                } else {
                    ll_add_invoice.setVisibility(View.GONE);
                }
            }
        });

        // Any exception while loading or parsing the saved record is caught here, and the form
        // keeps whatever was set before the exception.
        try {
            // The receive phone starts as the stored user phone; a saved invoice record, if
            // present, then overwrites it along with every other field.
            et_receive_phone.setText(UserMsgSF.getInstance().getUserPhone());
            String strInvoiceMsg = UserMsgSF.getInstance().getUserInvoiceMsg();
            if (!TextUtils.isEmpty(strInvoiceMsg)) {
                Gson gson = new Gson();
                ReqInvoiceBean invoiceBean = gson.fromJson(strInvoiceMsg,ReqInvoiceBean.class);
                setValues(invoiceBean);
            }
        } catch (Exception e) {
        }
    }

    @Click({R.id.bt_ok, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_ok:/**确定*/
                // The button is blocked at once so repeated taps cannot send a second request; a
                // failed check or an error callback makes it clickable again.
                bt_ok.setClickable(false);

                ReqInvoiceBean invoiceBean = new ReqInvoiceBean();
                invoiceBean.strTitle = et_title.getText().toString();
                invoiceBean.strNo = et_no.getText().toString();
                // Address and bank fields are copied even when the box is unchecked; in that case
                // they are neither checked nor sent, but they are kept in the saved record.
                invoiceBean.isNeedAddInvoice = ck_add_invoice.isChecked();
                invoiceBean.strAddress = et_address.getText().toString();
                invoiceBean.strPhone = et_phone.getText().toString();
                invoiceBean.strBank_name = et_bank_name.getText().toString();
                invoiceBean.strBank_no = et_bank_no.getText().toString();
                invoiceBean.strReceive_address = et_receive_address.getText().toString();
                invoiceBean.strReceiver = et_receiver.getText().toString();
                invoiceBean.strReceive_phone = et_receive_phone.getText().toString();
                invoiceBean.strReceive_mail = et_receive_mail.getText().toString();

                if (checkInvoiceMsg(invoiceBean)) {
                    netToDemandInvoice(invoiceBean);
                } else {
                    bt_ok.setClickable(true);
                }

                break;
        }
    }

    private boolean checkInvoiceMsg(ReqInvoiceBean invoiceBean) {
        // Every check runs without stopping at the first failure, and each failing check
        // overwrites strInvCheckTip. The toast therefore names only the last failing field in this
        // order. For example, an empty title together with an empty email returns false and shows
        // 请输入电子邮箱.
        boolean bIsRight = true;
        String strInvCheckTip = "";
        //抬头
        if (TextUtils.isEmpty(invoiceBean.strTitle)) {
            strInvCheckTip = "请输入发票抬头";
            bIsRight = false;
        }
        //税号
        if (TextUtils.isEmpty(invoiceBean.strNo)) {
            strInvCheckTip = "请输入税号";
            bIsRight = false;
        }

        //如果要求要添加发票信息
        if (invoiceBean.isNeedAddInvoice) {
            //地址
            if (TextUtils.isEmpty(invoiceBean.strAddress)) {
                strInvCheckTip = "请输入开票地址";
                bIsRight = false;
            }
            //开票电话
            if (TextUtils.isEmpty(invoiceBean.strPhone)) {
                strInvCheckTip = "请输入开票电话";
                bIsRight = false;
            }
            //开户行名称
            if (TextUtils.isEmpty(invoiceBean.strBank_name)) {
                strInvCheckTip = "请输入开户行名称";
                bIsRight = false;
            }
            //开户行账号
            if (TextUtils.isEmpty(invoiceBean.strBank_no)) {
                strInvCheckTip = "请输入开户行账号";
                bIsRight = false;
            }

        }

        //接收地址
        if (TextUtils.isEmpty(invoiceBean.strReceive_address)) {
            strInvCheckTip = "请输入接收地址";
            bIsRight = false;
        }

        //收件人
        if (TextUtils.isEmpty(invoiceBean.strReceiver)) {
            strInvCheckTip = "请输入收件人";
            bIsRight = false;
        }

        //接收电话
        if (TextUtils.isEmpty(invoiceBean.strReceive_phone)) {
            strInvCheckTip = "请输入接收电话";
            bIsRight = false;
        }

        //电子邮箱
        if (TextUtils.isEmpty(invoiceBean.strReceive_mail)) {
            strInvCheckTip = "请输入电子邮箱";
            bIsRight = false;
        } else {
            // The pattern needs a local part of letter and digit runs, each optionally followed by
            // one separator and ending in a letter or digit, then @. After that come one or more
            // dot-terminated labels, which may contain inner hyphens, and a final label of at
            // least two letters, so a domain with no dot fails.
            String REGEX_EMAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern pattern = Pattern.compile(REGEX_EMAIL);
            Matcher mat = pattern.matcher(invoiceBean.strReceive_mail);
            // matches() requires the whole string to fit the pattern, not just part of it.
            if (!mat.matches()) {
                strInvCheckTip = "邮箱格式不正确";
                bIsRight = false;
            }
        }

        if (!bIsRight) {
            ToastUtil.show(this, strInvCheckTip);
        }

        return bIsRight;

    }

    private void netToDemandInvoice(final ReqInvoiceBean invoiceBean) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Form values are paired with server field names: the title goes out as buyName and the
        // tax number as buyTaxpayerId.
        map.put("applyMoney", sum);
        map.put("buyTaxpayerId", invoiceBean.strNo);
        map.put("recipientPhone", invoiceBean.strReceive_phone);
        map.put("recipientName", invoiceBean.strReceiver);
        map.put("recipientAddr", invoiceBean.strReceive_address);
        map.put("buyName", invoiceBean.strTitle);
        map.put("billPayIds", billNos);
        map.put("buyEmail", invoiceBean.strReceive_mail);
        // "1" marks a request that carries the buyAddr, buyPhone, buyBank and buyAcct fields added
        // below; "0" leaves them out.
        map.put("invoiceType", invoiceBean.isNeedAddInvoice ? "1" : "0");

        if (invoiceBean.isNeedAddInvoice) {
            map.put("buyAddr", invoiceBean.strAddress);
            map.put("buyPhone", invoiceBean.strPhone);
            map.put("buyBank", invoiceBean.strBank_name);
            map.put("buyAcct", invoiceBean.strBank_no);

        }
        if (allIsChecked) {
            map.put("selectState", 1);
        } else {
            map.put("selectState", 0);
        }

        HttpReq.build(this)
                .setHttpMode(1)
                .setUrl("/api/me/invoice/_askForInvoice/v3.0")
                .setParamMap(map)
                .setHttpReqCallBack(
                        new HttpReqCallBack<Object>(
                                new TypeToken<ResBaseBean<Object>>() {
                                }) {

                            @Override
                            public void succeed(Object codeSendBean) {
                                // The whole bean, extra fields included, is saved as JSON so init
                                // can restore the form on the next visit.
                                UserMsgSF.getInstance().saveUserInvoiceMsg(new Gson().toJson(invoiceBean));

                                ToastUtil.show(InvoiceDemandAc.this, getString(R.string.askfor_invoice_succeed),
                                        R.mipmap.tip_success, "", "知道了",
                                        new DialogUtil.DialogUtilCallBack() {

                                            @Override
                                            public void leftClick() {
                                                Intent intent = new Intent();
                                                // Either dialog button returns result code 200 with
                                                // an empty intent to the activity that started this
                                                // one for a result, then closes.
                                                setResult(200, intent);
                                                finish();
                                            }

                                            @Override
                                            public void rightClick() {

                                                Intent intent = new Intent();
                                                setResult(200, intent);
                                                finish();
                                            }
                                        });

                            }

                            @Override
                            public void onHttpError() {
                                // Each failure callback keeps the base handling through super and
                                // then re-enables OK so the user can try again.
                                super.onHttpError();
                                bt_ok.setClickable(true);
                            }

                            @Override
                            public void onUnSucceedForce(int errorCode, String desc) {
                                super.onUnSucceedForce(errorCode, desc);
                                bt_ok.setClickable(true);
                            }

                            @Override
                            public void onUnSucceed(int errorCode, String desc) {
                                super.onUnSucceed(errorCode, desc);
                                bt_ok.setClickable(true);
                            }

                            @Override
                            public void onToastDismiss() {
                                super.onToastDismiss();
                                bt_ok.setClickable(true);
                            }
                        }).startRequest();
    }

    private void setValues(ReqInvoiceBean invoiceBean) {
        et_title.setText(invoiceBean.strTitle);
        et_no.setText(invoiceBean.strNo );
        ck_add_invoice.setChecked(invoiceBean.isNeedAddInvoice);
        et_address.setText(invoiceBean.strAddress);
        et_phone. setText(invoiceBean.strPhone);
        et_bank_name. setText(invoiceBean.strBank_name);
        et_bank_no. setText(invoiceBean.strBank_no);
        et_receive_address.setText(invoiceBean.strReceive_address );
        et_receiver.setText(invoiceBean.strReceiver );
        et_receive_phone. setText(invoiceBean.strReceive_phone);
        et_receive_mail. setText(invoiceBean.strReceive_mail);
    }


    public static void launchActivity(Activity activity, double sum, String billNos, boolean allIsChecked, int reqCode) {
        Intent intent = new Intent(activity, InvoiceDemandAc_.class);
        intent.putExtra("sum", sum);
        intent.putExtra("billNos", billNos);
        intent.putExtra("allIsChecked", allIsChecked);
        // Started for a result, so the caller learns of success, under its own reqCode, from the
        // 200 result code set on success.
        activity.startActivityForResult(intent, reqCode);
    }
}
