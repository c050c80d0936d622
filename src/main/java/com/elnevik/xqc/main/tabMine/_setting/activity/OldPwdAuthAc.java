/*
 * Asks for the current password before a password change. The next button first checks the entered
 * length on the device. It then posts the stored phone number and the entered password to the
 * password endpoint. Only a successful response opens ResetPwdAc, with the stored phone, id and
 * key. This screen is not finished at that point, so leaving the reset screen returns here.
 */
package com.elnevik.xqc.main.tabMine._setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.activity.ResetPwdAc;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.ac_old_pwd_auth)
public class OldPwdAuthAc extends BaseAc {

    @ViewById
    protected EditText et_pwd;
    @ViewById
    protected Button bt_next;

    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    protected void init() {

        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText("请输入原始密码");

    }

    @Click({R.id.bt_next, R.id.iv_left})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_next:

                // Read here only for validation; netToAuthOldPwd reads the field again rather than
                // taking this value.
                String pwd = et_pwd.getText().toString();
                if (isOk(pwd)) {
                    netToAuthOldPwd();
                }
                break;
        }

    }


    private boolean isOk(String pwd) {

        // Accepts lengths 6 to 16 inclusive: "abc12" (5) is rejected, "abc123" (6) passes, and 17
        // characters is rejected. An empty field fails isEmpty before any length check.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 16) {
            ToastUtil.show(this, "请输入6~16位密码");
            return false;
        }

        return true;
    }


    /**
     * 跳转
     */
    public static void launchAc(Activity activity) {
        // Starts the generated AndroidAnnotations subclass, not this class directly.
        Intent intent = new Intent(activity, OldPwdAuthAc_.class);
        activity.startActivity(intent);

    }

    /**
     * 验证原始密码是否正确
     */

    private void netToAuthOldPwd() {
        Map<String, Object> map = new HashMap<>();
        // The phone number comes from stored user data, not from anything typed on this screen.
        map.put("phoneNo", UserMsgSF.getInstance().getUserPhone());
        map.put("consPwd", et_pwd.getText().toString());

        HttpReq.build(this)
                .setHttpMode(1)
                .setUrl("/api/cons/pwd")
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                }) {
                    @Override
                    public void succeed(Object registBean) {
                        // Only succeed is overridden, so only a successful response moves on to
                        // the reset screen.
                        ResetPwdAc.launchAc(OldPwdAuthAc.this,
                                2,
                                UserMsgSF.getInstance().getUserPhone(),
                                UserMsgSF.getInstance().getUserId(),
                                UserMsgSF.getInstance().getUserKey());
                    }
                }).startRequest();
    }

}
