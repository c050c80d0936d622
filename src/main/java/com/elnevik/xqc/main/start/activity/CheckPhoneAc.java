/*
 * Runs a phone-number verification screen shared by login, forgotten password, set password and
 * the two-step phone change. A launch helper puts the entry mode (`from`) and an optional
 * `loginCome` marker into the Intent, and `init` reads them to set the title, button text and
 * which fields are editable. Requesting a code posts to the send endpoint; on success it stores
 * the returned code id and the send time and starts a one-second ticker that keeps the request
 * buttons disabled during the countdown. The next button posts the typed code with that id to the
 * check endpoint, and a success response is routed by entry mode before the screen finishes, so a
 * code must be requested before a check can pass validation.
 */
package com.elnevik.xqc.main.start.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.LOGIN_STATE;
import com.elnevik.xqc.main.start.bean.ResVerifiyCodeCheckBean;
import com.elnevik.xqc.main.start.bean.ResVerifiyCodeSendBean;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.dataSave.HandSfUtil;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.ac_check_phone)
public class CheckPhoneAc extends BaseAc {

    /**
     * 从各种入口进入的标头
     */
    public static final int FROM_LOGIN = 0;
    public static final int FROM_FORGOT_PWD = 2;
    public static final int FROM_SET_PWD = 3;
    public static final int FROM_CHANGE_PHONE_OLD = 5;
    public static final int FROM_CHANGE_PHONE_NEW = 6;

    /**
     * Entry mode read from the Intent in `init`; it picks the title and button text, the `type`
     * sent to both endpoints, and the action taken after a successful check.
     */
    private int from;
    private Handler timeHandler;
    private Runnable timeRunnable;
    /**
     * Stays 0 until a send succeeds, so before that the ticker shows an empty countdown and keeps
     * the code buttons clickable.
     */
    private long getCodeTime;
    /**
     * Id returned by the send endpoint and echoed to the check endpoint; 0 means no code has been
     * obtained yet, which blocks checking.
     */
    private int codeIdOfNetGet = 0;
    /**
     * 0 by default, set to 1 or 2 only by `launchAcForScanFm` or `launchAcForMyFm`; it chooses the
     * password-login launcher and the event names sent for login.
     */
    private int loginCome = 0;

    @ViewById
    protected ImageView iv_left, iv_logo, iv_version_code_msg, iv_version_code_phone;

    @ViewById
    protected TextView tv_center, tv_countdown, tv_other_login_style, tv_regist_agreement;

    @ViewById
    protected Button bt_next;

    @ViewById
    protected EditText et_phone, et_ver_code;

    @ViewById
    protected LinearLayout ll_get_code_desc, ll_speak_code, ll_regist_agreement;

    @ViewById
    protected CheckBox ck_regist_agreement;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called once the views are injected; the countdown runnable is only built here and is not
     * posted until a send succeeds.
     */
    @AfterViews
    protected void init() {

        if (CustomAuth.isNeedSpeakCode()) {
            ll_speak_code.setVisibility(View.VISIBLE);
            ll_get_code_desc.setVisibility(View.VISIBLE);
            et_ver_code.setHint("短信或语音验证码");
        } else {
            ll_speak_code.setVisibility(View.GONE);
            ll_get_code_desc.setVisibility(View.GONE);
            et_ver_code.setHint("短信验证码");
        }

        iv_left.setVisibility(View.VISIBLE);

        // Needs a "from" extra in the Intent, which all three launch helpers supply.
        from = (int) getIntent().getExtras().get("from");
        loginCome = getIntent().getIntExtra("loginCome", 0);

        initVisiableByFrom();

        tv_regist_agreement.setText(getString(R.string.app_name) + getString(R.string.str_zcxy));

        et_ver_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning false after the click lets the IME's default action handling still
                // run.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    bt_next.performClick();
                }

                return false;
            }
        });

        timeHandler = new Handler();
        timeRunnable = new Runnable() {
            @Override
            public void run() {

                long current = System.currentTimeMillis();
                // The runnable reschedules itself before doing its work, so it ticks every second
                // until `onDestroy` removes it.
                timeHandler.postDelayed(timeRunnable, 1000);

                // Example: 5.3 s after sending, the elapsed time is 5300 ms, and 5300/1000 = 5
                // gives "发送55s". The text counts from 60s down to 2s, and from 59000 ms onward it
                // clears and the buttons are re-enabled.
                if (getCodeTime > 0 && current - getCodeTime < 59 * 1000) {

                    tv_countdown.setText("发送" + (60 - (current - getCodeTime) / 1000) + "s");

                    setYanzNoClick();

                } else {

                    tv_countdown.setText("");

                    setYanzClick();
                }

            }
        };
    }

    /**
     * Sets up the title bar, button label and visibility for each entry mode; a mode not listed
     * leaves the title empty and the button as "下一步".
     */
    private void initVisiableByFrom() {

        String centerStr = "", btStr = "下一步";

        switch (from) {

            case FROM_LOGIN:

                centerStr = btStr = "登录";

                iv_logo.setVisibility(View.VISIBLE);
                tv_other_login_style.setVisibility(View.VISIBLE);
                ll_regist_agreement.setVisibility(View.VISIBLE);

                break;

            case FROM_FORGOT_PWD:

                centerStr = "忘记密码";

                iv_logo.setVisibility(View.VISIBLE);

                break;
            case FROM_SET_PWD:

                centerStr = "设置密码";

                // When setting a password or verifying the old number, the stored user phone is
                // filled in and `TYPE_NULL` stops keyboard input into it.
                et_phone.setText(UserMsgSF.getInstance().getUserPhone());
                et_phone.setInputType(InputType.TYPE_NULL);

                break;
            case FROM_CHANGE_PHONE_OLD:

                centerStr = "原手机号码";

                et_phone.setText(UserMsgSF.getInstance().getUserPhone());
                et_phone.setInputType(InputType.TYPE_NULL);

                break;
            case FROM_CHANGE_PHONE_NEW:

                centerStr = "新手机号码";
                btStr = "完成";

                break;
        }

        tv_center.setText(centerStr);
        bt_next.setText(btStr);
    }

    @Click({R.id.iv_version_code_msg, R.id.iv_version_code_phone, R.id.tv_other_login_style,
            R.id.bt_next, R.id.tv_regist_agreement, R.id.iv_left})
    protected void onClick(View v) {

        // Every click in the list, including the back arrow, is ignored with a toast until the
        // agreement box is checked.
        if(!ck_regist_agreement.isChecked()){
            ToastUtil.show(this, "请确认"+getString(R.string.app_name) + getString(R.string.str_zcxy));
            return;
        }

        switch (v.getId()) {

            // 获取短信验证码
            case R.id.iv_version_code_msg:

                // The second argument becomes `codeMode`: 1 from this SMS button, 2 from the voice
                // button below.
                netToGetVersionCode(getCodeByFrom(), 1);

                break;

            // 获取语音验证码
            case R.id.iv_version_code_phone:

                netToGetVersionCode(getCodeByFrom(), 2);

                break;

            case R.id.tv_other_login_style:

                // Opens password login through the launcher that matches how this screen was
                // entered.
                if (loginCome == 1) LoginPwdAc.launchAcForScanFm(this);
                else if (loginCome == 2) LoginPwdAc.launchAcForMyFm(this);
                else LoginPwdAc.launchAc(this);

                break;

            case R.id.tv_regist_agreement:

                AgreementAc.launchActivity(this, "register.html");

                break;

            case R.id.iv_left:

                this.finish();

                break;

            case R.id.bt_next:

                // Only in login mode does an event name go to `UtilMethod.updataEvent`, and only
                // when `loginCome` is 1 or 2.
                if (from == FROM_LOGIN) {

                    if (loginCome == 1) UtilMethod.updataEvent("event1");
                    else if (loginCome == 2) UtilMethod.updataEvent("event98");

                }

                netToCheckVersionCode();

                break;

        }
    }

    /**
     * Maps the entry mode to the `type` value for both endpoints, for example `FROM_FORGOT_PWD`
     * gives 3; an unknown mode gives 0.
     */
    private int getCodeByFrom() {

        int codeType = 0;

        switch (from) {

            case FROM_LOGIN:

                codeType = 2;

                break;

            case FROM_FORGOT_PWD:

                codeType = 3;

                break;
            case FROM_SET_PWD:

                codeType = 4;

                break;
            case FROM_CHANGE_PHONE_OLD:

                codeType = 6;

                break;
            case FROM_CHANGE_PHONE_NEW:

                codeType = 7;

                break;
        }

        return codeType;
    }

    /**
     * Runs on a successful check and always finishes this screen afterwards, whatever the branch.
     */
    private void afterCheckVersionCode(ResVerifiyCodeCheckBean bean) {

        switch (from) {

            case FROM_LOGIN:

                // Clears the old session data before the new key, id and phone are saved, and only
                // then posts `LOGIN_STATE.LOGIN` so subscribers see the new values.
                HandSfUtil.clearForUserReLogin();

                UserMsgSF.getInstance().saveUserKey(bean.key);

                UserMsgSF.getInstance().saveUserId(bean.consId);
                UserMsgSF.getInstance().saveUserPhone(et_phone.getText().toString());

                EventBus.getDefault().post(LOGIN_STATE.LOGIN);

                break;

            case FROM_FORGOT_PWD:

                ResetPwdAc.launchAc(this, 1, et_phone.getText().toString(), bean.consId, bean.key);

                break;
            case FROM_SET_PWD:

                ResetPwdAc.launchAc(this, 3, et_phone.getText().toString(), bean.consId, bean.key);

                break;
            case FROM_CHANGE_PHONE_OLD:

                // Verifying the old number opens a fresh instance for the new number; it carries
                // no `loginCome`, so that stays 0.
                launchAc(CheckPhoneAc.this, FROM_CHANGE_PHONE_NEW);

                break;
            case FROM_CHANGE_PHONE_NEW:

                UserMsgSF.getInstance().saveUserPhone(et_phone.getText().toString());

                break;
        }

        CheckPhoneAc.this.finish();
    }

    private void netToGetVersionCode(int type, int codeModeTemp) {

        final String phoneStr = et_phone.getText().toString();

        // A phone number passes only if it is exactly 11 characters; its content is not checked.
        if (TextUtils.isEmpty(phoneStr) || phoneStr.length() != 11) {
            ToastUtil.show(this, "手机号码格式不对，请确认手机号");
            return;
        }

        Map<String, Object> map = new HashMap<>();

        map.put("phoneNo", phoneStr);
        map.put("type", type);
        map.put("codeMode", codeModeTemp);

        HttpReq.build(this)
                .setHttpMode(1)
                .setUrl("/api/cons/verifiyCode/_send")
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<ResVerifiyCodeSendBean>(new TypeToken<ResBaseBean<ResVerifiyCodeSendBean>>() {
                }) {

                    @Override
                    public void succeed(ResVerifiyCodeSendBean bean) {

                        // Saving the id lets `netToCheckVersionCode` pass its "code obtained"
                        // check, and the time starts the countdown on the next tick.
                        codeIdOfNetGet = bean.verifiyCodeId;

                        getCodeTime = System.currentTimeMillis();
                        setYanzNoClick();
                        timeHandler.post(timeRunnable);

                    }
                })
                .startRequest();
    }

    private void netToCheckVersionCode() {

        final String phoneStr = et_phone.getText().toString();

        if (TextUtils.isEmpty(phoneStr) || phoneStr.length() != 11) {
            ToastUtil.show(this, "手机号码格式不对，请确认手机号");
            return;
        }

        // Stops a check from being sent before any code has been requested on this screen
        // instance.
        if (codeIdOfNetGet == 0) {
            ToastUtil.show(this, "请获取验证码");
            return;
        }

        final String codeStr = et_ver_code.getText().toString();

        // The code must be exactly 6 characters long.
        if (TextUtils.isEmpty(codeStr) || codeStr.length() != 6) {
            ToastUtil.show(this, "验证码格式不对，请重新输入");
            return;
        }

        Map<String, Object> map = new HashMap<>();

        map.put("phoneNo", phoneStr);
        map.put("type", getCodeByFrom());
        map.put("verifiyCode", codeStr);
        map.put("verifiyCodeId", codeIdOfNetGet);
        map.put("consFrom", "01");

        HttpReq.build(this)
                .setHttpMode(1)
                .setUrl("/api/cons/verifiyCode/_check")
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<ResVerifiyCodeCheckBean>(new TypeToken<ResBaseBean<ResVerifiyCodeCheckBean>>() {
                }) {

                    @Override
                    public void succeed(ResVerifiyCodeCheckBean bean) {

                        afterCheckVersionCode(bean);
                    }
                })
                .startRequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the callbacks stops the self-reposting runnable; `timeHandler` is assigned in
        // `init`, so it must have run before this point.
        timeHandler.removeCallbacks(timeRunnable);
        timeHandler = null;
    }

    /**
     * Called both by the back arrow and after a successful check; in login mode it sends an exit
     * event name chosen by `loginCome`.
     */
    @Override
    public void finish() {
        super.finish();
        if (from == CheckPhoneAc.FROM_LOGIN) {
            if (loginCome == 1) UtilMethod.updataEvent("event4");
            else if (loginCome == 2) UtilMethod.updataEvent("event101");
        }
    }

    /**
     * The SMS and voice request buttons are enabled and disabled together.
     */
    private void setYanzClick() {

        iv_version_code_msg.setClickable(true);
        iv_version_code_phone.setClickable(true);

    }

    private void setYanzNoClick() {

        iv_version_code_msg.setClickable(false);
        iv_version_code_phone.setClickable(false);

    }

    /**
     * Each helper puts "from", which `init` requires; `launchAc` leaves `loginCome` at its default
     * of 0.
     */
    public static void launchAc(Activity activity, int from) {

        Intent intent = new Intent(activity, CheckPhoneAc_.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    public static void launchAcForScanFm(Activity activity, int from) {

        Intent intent = new Intent(activity, CheckPhoneAc_.class);
        intent.putExtra("from", from);
        intent.putExtra("loginCome", 1);
        activity.startActivity(intent);
    }

    public static void launchAcForMyFm(Activity activity, int from) {

        Intent intent = new Intent(activity, CheckPhoneAc_.class);
        intent.putExtra("from", from);
        intent.putExtra("loginCome", 2);
        activity.startActivity(intent);
    }

}
