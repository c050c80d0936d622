/*
 * Collects a refund request against a balance passed in by the caller and posts it to the server.
 * launchAc puts the balance in the intent, and initView rejects a missing or negative balance,
 * wires the amount filter and the bank drawer, then fetches the bank list. The user picks Alipay
 * or bank card through changeType, which decides which fields checkCount validates. checkCount
 * copies the accepted values into the m-prefixed fields, and submitRefund builds the request from
 * those fields. On success the amount goes back to the caller as the activity result.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.activity.AgreementAc;
import com.elnevik.xqc.main.tabMine.adapter.BankAdapter;
import com.elnevik.xqc.main.tabMine.bean.ResBankNameItem;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.SpaceEditText;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

//申请退款界面
@EActivity(R.layout.ac_my_request_refund)
public class RequestRefundAc extends BaseAc {
    /**
     * Refund type codes held in mRefundType; submitRefund sends type 1 as refundType "01" and type
     * 2 as "02".
     */
    private static int alipayType = 1;
    private static int bankcardType = 2;

    @ViewById
    protected LinearLayout ll_alipayaccount;
    @ViewById
    protected LinearLayout ll_account;

    @ViewById
    protected TextView tv_reset;
    @ViewById
    protected TextView tv_submit;
    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;

    @ViewById
    protected TextView tv_alipay;
    @ViewById
    protected TextView tv_bankcard;

    @ViewById
    protected DrawerLayout dl_bank;
    @ViewById
    protected ListView lv_bankList;

    private BankAdapter bankAdapter;

    @ViewById
    protected EditText et_count;
    @ViewById
    protected EditText et_alipayaccount;
    @ViewById
    protected SpaceEditText et_account;
    @ViewById
    protected EditText et_name;
    @ViewById
    protected EditText et_subbranch;
    @ViewById
    protected FrameLayout fl_bank;
    @ViewById
    protected FrameLayout fl_subbranch;
    @ViewById
    protected TextView tv_bankname;
    @ViewById
    protected TextView tv_refund_agreement;
    @ViewById
    protected CheckBox cb_refund_agreement;

    /**
     * Checkbox-style icons shown to the left of the two type labels. initView gives them bounds
     * because setCompoundDrawables draws a drawable using its own bounds.
     */
    private Drawable leftOnDrawable;
    private Drawable leftOffDrawable;

    /**
     * Upper limit for the refund amount, read once from the launching intent; checkCount rejects
     * any amount above it.
     */
    private double balance = 0.00;

    /**
     * Starts at 0, which matches neither type, so the first changeType(alipayType) call in
     * initView is not skipped by changeType's same-type check.
     */
    private int mRefundType = 0;
    /**
     * mBankName and mBankId are set together only by itemClick and cleared together by reset;
     * checkCount tests only mBankName and relies on that pairing for mBankId.
     */
    private String mBankName = "";
    private int mBankId = 0;
    private String mSubbranch = "";

    /**
     * These hold the last values accepted by checkCount. submitRefund and the success dialog read
     * them, so they are only meaningful after checkCount returns true.
     */
    private Double mCount = 0.00;
    private String mName = "";
    private String mAccount = "";

    private String mAlipayAccount = "";

    @AfterViews
    protected void initView() {
        Intent intent = getIntent();
        // Without a balance extra there is no limit to validate against, so the screen closes
        // instead of showing the form.
        if (intent == null || intent.getExtras() == null || !intent.getExtras().containsKey("balance")) {
            this.finish();
            return;
        }
        balance = intent.getDoubleExtra("balance", 0.00);
        // A balance of 0 is still accepted, but then every positive amount fails the balance check
        // in checkCount.
        if (balance < 0) {
            this.finish();
            return;
        }
        tv_center.setText("退款申请");
        iv_left.setVisibility(View.VISIBLE);
        et_count.setHint(new StringBuilder().append("可退金额").append(balance).append("元").toString());
        // Starts empty; httpToGetBankName fills it once the server responds.
        bankAdapter = new BankAdapter(mActivity, new ArrayList<>());

        dl_bank.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                dl_bank.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Locking the drawer closed stops the user from swiping it open. changeDrawLayout
                // can still open it in code, so the bank list appears only through the fl_bank
                // tap.
                dl_bank.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        lv_bankList.setAdapter(bankAdapter);
        // The drawables must exist before changeType runs below, because it places them on the
        // type labels.
        leftOffDrawable = getResources().getDrawable(R.mipmap.checkbox_off);
        leftOffDrawable.setBounds(0, 0, leftOffDrawable.getMinimumWidth(), leftOffDrawable.getMinimumHeight());
        leftOnDrawable = getResources().getDrawable(R.mipmap.checkbox_on);
        leftOnDrawable.setBounds(0, 0, leftOnDrawable.getMinimumWidth(), leftOnDrawable.getMinimumHeight());

        tv_refund_agreement.setText("“" + getString(R.string.app_name) + "”退款须知");
        changeType(alipayType);
        //限制输入
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimal places. For "12.345" the dot is at index 2, and 6-1-2
                // = 3 digits follow it, so the text becomes subSequence(0, 5) = "12.34" with the
                // cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_count.setText(s);
                        et_count.setSelection(s.length());
                    }
                }
                // A lone dot becomes "0." with the cursor after it.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    et_count.setText(s);
                    et_count.setSelection(2);
                }

                // Blocks a leading zero before a digit: in "05" the second character is "5", so
                // the text is cut back to "0". "0.5" is kept because its second character is the
                // dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_count.setText(s.subSequence(0, 1));
                        et_count.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fetched up front so the list is usually loaded by the time the user taps fl_bank.
        httpToGetBankName();
    }

    @Click({R.id.tv_reset, R.id.tv_submit, R.id.iv_left, R.id.tv_alipay, R.id.tv_bankcard, R.id.tv_refund_agreement, R.id.fl_bank})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_alipay:
                changeType(alipayType);
                break;
            case R.id.tv_bankcard:
                changeType(bankcardType);
                break;
            case R.id.iv_left:
                this.finish();
                break;
            // Opens the drawer only when banks are loaded. Otherwise it fetches the list again, so
            // a failed or empty first request can be recovered by tapping again.
            case R.id.fl_bank:
                if (bankAdapter == null) {
                    bankAdapter = new BankAdapter(mActivity, new ArrayList<>());
                } else {
                    if (bankAdapter.getData() != null && bankAdapter.getData().size() > 0) {
                        changeDrawLayout(true);
                    } else {
                        ToastUtil.show(mActivity, "正在获取银行列表，请稍后再试");
                        httpToGetBankName();
                    }
                }
                break;
            // Clears the inputs and the bank choice, including the adapter's highlight (-1 selects
            // no row), and re-checks the agreement box. The chosen refund type and the previously
            // validated m-fields are left as they are.
            case R.id.tv_reset:
                et_count.setText("");
                et_account.setText("");
                et_alipayaccount.setText("");
                et_name.setText("");
                et_subbranch.setText("");
                tv_bankname.setText("");
                mBankName = "";
                mBankId = 0;
                bankAdapter.setSelectedPos(-1);
                //退款协议
                cb_refund_agreement.setChecked(true);
                break;
            case R.id.tv_submit:
                submitRefund();
                break;
            case R.id.tv_refund_agreement:
                AgreementAc.launchActivity(mActivity, "refund.html");
                break;
        }
    }

    @ItemClick(R.id.lv_bankList)
    protected void itemClick(int position) {
        // Positions outside the adapter's data are ignored. A valid pick stores the bank name and
        // id, marks the row as selected and closes the drawer.
        if (bankAdapter != null && position >= 0 && position < bankAdapter.getCount()) {
            ResBankNameItem item = bankAdapter.getItem(position);
            this.mBankName = item.bankName;
            this.mBankId = item.bankId;
            tv_bankname.setText(mBankName);
            bankAdapter.setSelectedPos(position);
            changeDrawLayout(false);
        }
    }

    /**
     * Loads the bank list for the drawer. A null or empty response leaves the adapter's current
     * data as it is, which keeps the fl_bank tap in its retry branch.
     */
    public void httpToGetBankName() {
        HttpReq.build(mActivity).setHttpMode(2).setUrl("/api/me/refund/banks").setHttpReqCallBack(new HttpReqCallBack<ArrayList<ResBankNameItem>>(new TypeToken<ResBaseBean<ArrayList<ResBankNameItem>>>() {
        }) {
            @Override
            public void succeed(ArrayList<ResBankNameItem> rspBaseBean) {
                if (rspBaseBean != null && rspBaseBean.size() > 0) {
                    bankAdapter.setData(rspBaseBean);
                }
            }
        }).startRequest();
    }

    /**
     * 申请退款
     */
    private void submitRefund() {
        /**
         * 验证信息
         */
        if (checkCount()) {
            // checkCount must pass first, because the map is built from the fields it fills rather
            // than from the views.
            Map<String, Object> map = new HashMap<>();
            map.put("amount", mCount);
            map.put("accountName", mName);
            if (mRefundType == alipayType) {
                map.put("refundType", "01");
                map.put("accountNo", mAlipayAccount);
            } else if (mRefundType == bankcardType) {
                map.put("refundType", "02");
                map.put("accountNo", mAccount);
                map.put("bankId", mBankId);
                // The branch is optional and is sent only when checkCount read a non-empty value
                // from et_subbranch.
                if (!TextUtils.isEmpty(mSubbranch))
                    map.put("bankBranch", mSubbranch);
            } else {
                //一般不会执行到这里,但是为了完整性还是写上处理
                return;
            }
            HttpReq.build(mActivity).setUrl("/api/me/refund").setParamMap(map).setHttpReqCallBack(new HttpReqCallBack<ResBaseBean>(new TypeToken<ResBaseBean<ResBaseBean>>() {
            }) {
                @Override
                public void succeed(ResBaseBean rspBaseBean) {
                    // Both dialog buttons end the same way: the validated amount goes back to the
                    // caller under "count" with result code 200, and the screen closes.
                    ToastUtil.show(RequestRefundAc.this, "退款申请成功！\n我们将在五个工作日内处理！", R.mipmap.tip_success, "", "知道了", new DialogUtil.DialogUtilCallBack() {
                        @Override
                        public void leftClick() {
                            Intent intent = new Intent();
                            intent.putExtra("count", mCount);
                            setResult(200, intent);
                            RequestRefundAc.this.finish();
                        }

                        @Override
                        public void rightClick() {
                            Intent intent = new Intent();
                            intent.putExtra("count", mCount);
                            setResult(200, intent);
                            RequestRefundAc.this.finish();
                        }
                    });
                }
            }).startRequest();
        }
    }

    /**
     * 检测退款表单
     */
    public boolean checkCount() {
        // Checks run in a fixed order and stop at the first failure with a single toast: amount,
        // account holder name, the fields for the chosen type, then the agreement box.
        String countS = et_count.getText().toString();
        if (TextUtils.isEmpty(countS)) {
            ToastUtil.show(mActivity, "请填入金额");
            return false;
        } else {
            Double countD = 0.00;
            try {
                // Text that fails to parse leaves countD at 0, so it is reported by the
                // greater-than-0 branch rather than as a format error.
                countD = Double.parseDouble(countS);
            } catch (Exception e) {
                LogUtil.d(Log.getStackTraceString(e));
            }
            // Example: with a balance of 50.0, an input of 60 is rejected here and 0 is rejected
            // below, while 50 passes and becomes mCount.
            if (countD > balance) {
                ToastUtil.show(mActivity, "退款不能大于余额");
                return false;
            } else if (countD <= 0) {
                ToastUtil.show(mActivity, "退款需要大于0");
                return false;
            }
            mCount = countD;
        }
        String nameS = et_name.getText().toString();
        if (TextUtils.isEmpty(nameS)) {
            ToastUtil.show(mActivity, "请填入开户人名");
            return false;
        }
        mName = nameS;
        if (mRefundType == bankcardType) {
            // Unlike the other fields, the card number is read through UtilMethod.getTextTrim
            // rather than getText.
            String accountS = UtilMethod.getTextTrim(et_account);
            if (TextUtils.isEmpty(accountS)) {
                ToastUtil.show(mActivity, "请填入账卡");
                return false;
            }
            mAccount = accountS;
            if (TextUtils.isEmpty(mBankName)) {
                ToastUtil.show(mActivity, "请选择开户银行");
                return false;
            }
            // The branch may be empty, and submitRefund then omits bankBranch.
            mSubbranch = et_subbranch.getText().toString();
        } else if (mRefundType == alipayType) {
            String alipayAccountS = et_alipayaccount.getText().toString();
            if (TextUtils.isEmpty(alipayAccountS)) {
                ToastUtil.show(mActivity, "请填入支付宝账号");
                return false;
            }
            mAlipayAccount = alipayAccountS;
        }
        //退款协议
        if (!cb_refund_agreement.isChecked()) {
            ToastUtil.show(mActivity, "勾选同意退款协议才可退款");
            return false;
        }
        return true;
    }

    /**
     * 切换退款方式
     */
    private void changeType(int type) {
        // Choosing the type that is already active does nothing, so repeated taps don't redo the
        // view changes.
        if (mRefundType != type) {
            mRefundType = type;
            // Alipay shows only the Alipay account row. Bank card hides that row and shows the
            // account, bank picker and branch rows. The active label gets the on icon.
            if (type == alipayType) {
                ll_alipayaccount.setVisibility(View.VISIBLE);
                ll_account.setVisibility(View.GONE);
                fl_bank.setVisibility(View.GONE);
                fl_subbranch.setVisibility(View.GONE);
                tv_alipay.setCompoundDrawables(leftOnDrawable, null, null, null);
                tv_bankcard.setCompoundDrawables(leftOffDrawable, null, null, null);
            } else if (type == bankcardType) {
                ll_alipayaccount.setVisibility(View.GONE);
                ll_account.setVisibility(View.VISIBLE);
                fl_bank.setVisibility(View.VISIBLE);
                fl_subbranch.setVisibility(View.VISIBLE);
                tv_bankcard.setCompoundDrawables(leftOnDrawable, null, null, null);
                tv_alipay.setCompoundDrawables(leftOffDrawable, null, null, null);
            }
        }
    }

    /**
     * 改变抽屉方式
     */
    private void changeDrawLayout(boolean b) {
        // Acts only when the right-hand drawer is not already in the requested state: true opens
        // it, false closes it.
        if (dl_bank != null) {
            if (b) {
                if (!dl_bank.isDrawerOpen(Gravity.RIGHT)) {
                    dl_bank.openDrawer(Gravity.RIGHT);
                }
            } else {
                if (dl_bank.isDrawerOpen(Gravity.RIGHT)) {
                    dl_bank.closeDrawer(Gravity.RIGHT);
                }

            }
        }
    }

    /**
     * 跳转页面
     */
    public static void launchAc(Activity activity, double balance, int code) {
        // Targets the RequestRefundAc_ subclass that AndroidAnnotations generates to inject the
        // views and click handlers. Starting it for a result lets the caller receive the refunded
        // count under its own request code.
        Intent intent = new Intent(activity, RequestRefundAc_.class);
        intent.putExtra("balance", balance);
        activity.startActivityForResult(intent, code);
    }

}
