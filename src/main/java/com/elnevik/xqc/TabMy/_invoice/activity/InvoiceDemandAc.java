/*
 * Shows a form for requesting an invoice over orders picked on the list screen, prefilled from
 * saved preferences, and on confirm checks the fields and submits them. start() puts the amount,
 * bill numbers and select-all flag into the intent, and initView() reads them back, then fills the
 * form from the saved phone and a saved JSON record. onClick() copies the fields into an
 * InvoiceInfo and validates it. If every check passes it builds RequestParams and sends them
 * through monthlySubmit with an InvoiceDemandCallback that receives the same info. The checkbox
 * decides whether the four registration and bank fields are required and sent.
 */
package com.elnevik.xqc.TabMy._invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;

import app.util.common.CommonUtils;
import com.google.gson.Gson;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.update.AppStore;
import app.util.ToastUtil;
import app.ui.dialog.LoadingHelper;
import app.invoice.adapter.InvoiceCheckListener;
import app.invoice.adapter.InvoiceDemandCallback;
import app.invoice.model2.InvoiceInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvoiceDemandAc extends BaseAc{

    @BindView(R.id.ib_left)
    public ImageView ib_left;
    @BindView(R.id.tv_center)
    public TextView tv_center;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_no)
    public EditText et_no;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_bank_name)
    public EditText et_bank_name;
    @BindView(R.id.et_bank_no)
    public EditText et_bank_no;
    @BindView(R.id.et_receive_address)
    public EditText et_receive_address;
    @BindView(R.id.et_receiver)
    public EditText et_receiver;
    @BindView(R.id.et_receive_phone)
    public EditText et_receive_phone;
    @BindView(R.id.et_receive_mail)
    public EditText et_receive_mail;
    @BindView(R.id.ck_add_invoice)
    public CheckBox ck_add_invoice;
    @BindView(R.id.bt_ok)
    public Button bt_ok;
    @BindView(R.id.ll_add_invoice)
    public LinearLayout ll_add_invoice;

    /**
     * Amount, bill numbers and select-all flag handed in by start(); read once in initView() and
     * sent unchanged with the submit request.
     */
    public double sum;
    public boolean allIsChecked;
    public String billNos;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.invoice_demand_ac);
        initView();

    }


    /**
     * The extras must hold all three keys, as start() puts them: sum and allIsChecked are unboxed
     * from Object, so a missing key fails here before any view is set up.
     */
    public void initView() {
        sum = (double) getIntent().getExtras().get("sum");
        billNos = (String) getIntent().getExtras().get("billNos");
        allIsChecked = (boolean) getIntent().getExtras().get("allIsChecked");
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setVisibility(View.VISIBLE);
        tv_center.setText("索要发票");

        new LoadingHelper(this);

        // The listener is attached before the saved record is applied, so
        // ck_add_invoice.setChecked() in fillInvoiceInfo() reaches it whenever the saved flag
        // changes the checked state.
        ck_add_invoice.setOnCheckedChangeListener(new InvoiceCheckListener(this));

        // Any failure reading preferences or parsing the JSON is swallowed; the form then keeps
        // whatever was filled before the failure, possibly only the phone.
        try {
            String userPhone = AppStore.getInstance().prefs.getString("USER_PHONE", null);
            // This prefilled phone is replaced by the saved receiver phone when a saved record
            // exists, since fillInvoiceInfo() runs afterwards.
            et_receive_phone.setText(userPhone);
            String invoiceMsg = AppStore.getInstance().prefs.getString("USER_INVOICE_MSG", null);

            if (!TextUtils.isEmpty(invoiceMsg)) {

                Gson gp = new Gson();
                InvoiceInfo invoiceInfo = gp.fromJson(invoiceMsg, InvoiceInfo.class);
                fillInvoiceInfo(invoiceInfo);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Copies each field of the record into its matching view; a null record throws on the first
     * access, which initView() catches.
     */
    public final void fillInvoiceInfo(InvoiceInfo info) {

        //发票抬头信息
        et_title.setText(info.strTitle);
        //税号信息
        et_no.setText(info.strNo);
        //是否增开专票
        ck_add_invoice.setChecked(info.isNeedAddInvoice);
        //注册地址
        et_address.setText(info.strAddress);
        //注册电话
        et_phone.setText(info.strPhone);
        //开户银行
        et_bank_name.setText(info.strBank_name);
        //银行账号
        et_bank_no.setText(info.strBank_no);
        //接收地址
        et_receive_address.setText(info.strReceive_address);
        //接收人
        et_receiver.setText(info.strReceiver);
        //接收电话
        et_receive_phone.setText(info.strReceive_phone);
        //接收邮箱
        et_receive_mail.setText(info.strReceive_mail);

    }

    @OnClick({R.id.ib_left, R.id.bt_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
            case R.id.bt_ok:
                // Made unclickable before validation so repeated taps send nothing extra; it is
                // made clickable again only on the invalid path below.
                bt_ok.setClickable(false);

                //发票抬头信息
                InvoiceInfo info = new InvoiceInfo();

                info.strTitle = et_title.getText().toString();
                //税号信息
                info.strNo = et_no.getText().toString();
                //是否增开专票
                info.isNeedAddInvoice = ck_add_invoice.isChecked();
                //注册地址
                info.strAddress = et_address.getText().toString();
                //注册电话
                info.strPhone = et_phone.getText().toString();
                //开户银行
                info.strBank_name = et_bank_name.getText().toString();
                //银行账号
                info.strBank_no = et_bank_no.getText().toString();
                //接收地址
                info.strReceive_address = et_receive_address.getText().toString();
                //接收人
                info.strReceiver = et_receiver.getText().toString();
                //接收电话
                info.strReceive_phone = et_receive_phone.getText().toString();
                //接收邮箱
                info.strReceive_mail = et_receive_mail.getText().toString();


                //验证数据
                boolean isValid = true;
                // Checks run in form order and each failure overwrites message, so the toast names
                // the last failing field. With an empty title and an empty receiver, the receiver
                // message is shown, and an email problem outranks everything above it.
                String message = "";
                if (TextUtils.isEmpty(info.strTitle)) {
                    message = "请输入发票抬头";
                    isValid = false;
                }
                if (TextUtils.isEmpty(info.strNo)) {
                    message = "请输入税号";
                    isValid = false;
                }
                // The registration address, phone and bank fields are required only when the
                // special invoice box is checked.
                if (info.isNeedAddInvoice) {

                    if (TextUtils.isEmpty(info.strAddress)) {
                        message = "请输入开票地址";
                        isValid = false;
                    }
                    if (TextUtils.isEmpty(info.strPhone)) {
                        message = "请输入开票电话";
                        isValid = false;
                    }
                    if (TextUtils.isEmpty(info.strBank_name)) {
                        message = "请输入开户行名称";
                        isValid = false;
                    }
                    if (TextUtils.isEmpty(info.strBank_no)) {
                        message = "请输入开户行账号";
                        isValid = false;
                    }
                }

                if (TextUtils.isEmpty(info.strReceive_address)) {
                    message = "请输入接收地址";
                    isValid = false;
                }
                if (TextUtils.isEmpty(info.strReceiver)) {
                    message = "请输入收件人";
                    isValid = false;
                }
                if (TextUtils.isEmpty(info.strReceive_phone)) {
                    message = "请输入接收电话";
                    isValid = false;
                }
                if (TextUtils.isEmpty(info.strReceive_mail)) {
                    message = "请输入电子邮箱";
                    isValid = false;
                } else {

                    //验证邮箱
                    String strPattern = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
                    Pattern p = Pattern.compile(strPattern);
                    Matcher m = p.matcher(info.strReceive_mail);
                    if (!m.matches()) {
                        isValid = false;
                        message = "邮箱格式不正确";
                    }


                }
                if (!isValid) {
                    ToastUtil.show(message);
                }


                // Only a fully valid form is sent; applyMoney carries the raw double passed to
                // start().
                if (isValid) {
                    //提交
                    RequestParams params = new RequestParams();

                    params.put("applyMoney", sum);
                    params.put("buyTaxpayerId", info.strNo);
                    params.put("recipientPhone", info.strReceive_phone);
                    params.put("recipientName", info.strReceiver);
                    params.put("recipientAddr", info.strReceive_address);
                    params.put("buyName", info.strTitle);
                    params.put("buyEmail", info.strReceive_mail);
                    //这个参数代表要开哪种发票，“1”为专票,“0”为普票
                    params.put("invoiceType", info.isNeedAddInvoice ? "1" : "0");


                    // Registration and bank data are sent only for the special invoice; for the
                    // ordinary one these keys are left out entirely, not sent empty.
                    if (info.isNeedAddInvoice) {
                        params.put("buyAddr", info.strAddress);
                        params.put("buyPhone", info.strPhone);
                        params.put("buyBank", info.strBank_name);
                        params.put("buyAcct", info.strBank_no);
                    }

                    // With select-all on, selectState 1 goes out with an empty billPayIds;
                    // otherwise selectState 0 goes out with the bill numbers from the list screen.
                    if(allIsChecked){
                        params.put("selectState", 1);
                        params.put("billPayIds", "");
                    }else {
                        params.put("selectState", 0);
                        params.put("billPayIds", billNos);
                    }

                    // The callback gets the same InvoiceInfo that was validated and sent.
                    CommonUtils.subscribeWithLoading(
                            this,
                            true,
                            true,
                            ApiClient
                                    .getApiService()
                                    .monthlySubmit(params),
                            new InvoiceDemandCallback(this,info)
                    );

                } else {
                    // Invalid input makes the button clickable again so the user can correct the
                    // form and retry.
                    bt_ok.setClickable(true);
                }
                break;
        }
    }



    /**
     * Launches the form for a result; the list screen passes request code 100 and reloads in
     * onActivityResult() when it gets 100 with result code 200.
     */
    public static void start(Activity activity,double sum,String billNos,boolean allIsChecked,int reqCode) {
        Intent intent = new Intent(activity, InvoiceDemandAc.class);
        intent.putExtra("sum", sum);
        intent.putExtra("billNos", billNos);
        intent.putExtra("allIsChecked", allIsChecked);
        activity.startActivityForResult(intent, reqCode);
    }

}
