/*
 * Settings screen for phone change, login password, about and logout. On opening it fetches the
 * user's info, and the password label then doubles as state. If the label equals noPwdKey, the
 * password row goes to phone verification; any other label goes to the old-password check. Logout
 * asks for confirmation first. It then clears stored user data, posts LOGOUT on EventBus and
 * closes.
 */
package com.elnevik.xqc.main.tabMine._setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.LOGIN_STATE;
import com.elnevik.xqc.main.start.activity.CheckPhoneAc;
import com.elnevik.xqc.main.tabMine.activity.AboutAc;
import com.elnevik.xqc.main.tabMine.bean.ResUserInfoBean;
import com.elnevik.xqc.util.dataSave.HandSfUtil;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.ac_setting)
public class SettingAc extends BaseAc {

    @ViewById
    protected LinearLayout ll_phone;
    @ViewById
    protected LinearLayout ll_login_pwd;

    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;
    @ViewById
    protected TextView tv_phone;
    @ViewById
    protected TextView tv_login_pwd;

    /**
     * Both the text shown when no password is set and the marker compared in onClick; changing it
     * changes both.
     */
    private final String noPwdKey="设置";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    protected void init() {

        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText("设置");


        // Until this response arrives, the label shows the layout's own text, and a tap on the
        // password row is routed by that text.
        netToGetUserInfo();

    }

    @Click({R.id.ll_phone, R.id.ll_login_pwd, R.id.iv_left, R.id.ll_about, R.id.bt_logout})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:  //更改手机号前验证原始手机号
                CheckPhoneAc.launchAc(this, 5);
                break;
            case R.id.ll_login_pwd:
                //设置登录密码
                if(!TextUtils.isEmpty(tv_login_pwd.getText().toString())&&tv_login_pwd.getText().toString().equals(noPwdKey)){
                    CheckPhoneAc.launchAc(this,3);
                }else {
                    OldPwdAuthAc.launchAc(this);
                }
                break;
            case R.id.ll_about:
                AboutAc.launchAc(this);
                break;

            case R.id.bt_logout:
                // The left button does nothing; only the right button logs out.
                ToastUtil.show(this, "确认退出登录？", R.mipmap.tip_prompt, "取消", "确定", new DialogUtil.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        // Order: stored user data is cleared, then LOGOUT is posted to
                        // subscribers, then this screen finishes.
                        HandSfUtil.clearForUserReLogin();
                        EventBus.getDefault().post(LOGIN_STATE.LOGOUT);
                        finish();
                    }
                });
                break;
            case R.id.iv_left:
                finish();
                break;
        }

    }

    /**
     * 跳转
     */
    public static void launchAc(Activity activity) {
        Intent intent = new Intent(activity, SettingAc_.class);
        activity.startActivity(intent);

    }


    /**
     * 获取个人信息（如果没设置密码，密码默认值为"设置"）
     */
    private void netToGetUserInfo() {

        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl("/api/cons/" + UserMsgSF.getInstance().getUserId()) //用户id
                .setHttpReqCallBack(new HttpReqCallBack<ResUserInfoBean>(new TypeToken<ResBaseBean<ResUserInfoBean>>() {
                }) {

                    @Override
                    public void succeed(ResUserInfoBean rspBaseBean) {

                        // Only "1" shows the masked text; "0" and any other value show noPwdKey,
                        // so an unknown value routes the user to phone verification.
                        if (rspBaseBean.hasLoginPwd.equals("0")) { //0 : 没有设置登录密码
                            tv_login_pwd.setText(noPwdKey);
                        } else if (rspBaseBean.hasLoginPwd.equals("1")) { //1 : 设置登录密码

                            tv_login_pwd.setText("* * * * * *");
                        } else {
                            tv_login_pwd.setText(noPwdKey);
                        }

                    }

                    @Override
                    public void onUnSucceed(int errorCode, String errorMsg) {
                        super.onUnSucceed(errorCode, errorMsg);
                        // If the request does not succeed, the label falls back to noPwdKey, so
                        // the password row then leads to phone verification.
                        tv_login_pwd.setText(noPwdKey);
                    }

                    @Override
                    public void onFailure(String failMsg) {
                        super.onFailure(failMsg);
                        // A failed request sets the same fallback, so the password row again leads
                        // to phone verification.
                        tv_login_pwd.setText(noPwdKey);
                    }
                })
                .startRequest();
    }

}
