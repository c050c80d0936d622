/*
 * Screen where the user enters a new password twice and submits it to /api/cons/pwd. launchAc puts
 * the mode, phone, user id and key into the intent, and init reads all four back before the button
 * can be used. The OK tap checks a length of 6 to 16 and that both fields match, then sends the
 * request. On success it clears re-login data, posts LOGIN_STATE.RESET_PWD on EventBus and closes.
 * All three FROM_* modes currently show the same title and hint and send the same request.
 */
package com.elnevik.xqc.main.start.activity;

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
import com.elnevik.xqc.main.start.LOGIN_STATE;
import com.elnevik.xqc.util.dataSave.HandSfUtil;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.ac_reset_pwd)
public class ResetPwdAc extends BaseAc {

    //  忘记密码
    public static final int FROM_FORGOT_PWD  = 1;
    //  修改密码
    public static final int FROM_UPDATE_PWD  = 2;
    //  设置密码
    public static final int FROM_SET_PWD     = 3;

    @ViewById
    protected Button bt_ok;
    @ViewById
    protected EditText et_pwd, et_pwd_again;
    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center, tv_set_pwd_hint;

    /**
     * One of the FROM_* constants from the intent. Any other value leaves the title as laid out
     * and makes the OK tap do nothing after validation, since neither switch has a default.
     */
    private int from;

    /**
     * These defaults are replaced in init by the intent values. The screen must be started through
     * launchAc, which puts all four extras; otherwise the cast reads null, and for from the
     * unboxing of null throws.
     */
    private String userId = "";
    private String userPhone = "";
    private String userKey = "";

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
    }

    @AfterViews
    protected void init(){

        from = (Integer) getIntent().getExtras().get( "from" );
        userId = (String) getIntent().getExtras().get( "userId" );
        userPhone = (String) getIntent().getExtras().get( "userPhone" );
        userKey = (String) getIntent().getExtras().get( "userKey" );

        iv_left.setVisibility( View.VISIBLE );
        // Each case sets the same title and shows the hint, so the mode changes nothing visible
        // here.
        switch ( from ){
            case FROM_FORGOT_PWD :
                tv_center.setText( "设置密码" );
                tv_set_pwd_hint.setVisibility( View.VISIBLE );
                break;
            case FROM_UPDATE_PWD :
                tv_center.setText( "设置密码" );
                tv_set_pwd_hint.setVisibility( View.VISIBLE );
                break;
            case FROM_SET_PWD :
                tv_center.setText( "设置密码" );
                tv_set_pwd_hint.setVisibility( View.VISIBLE );
                break;
        }
    }

    @Click({R.id.bt_ok, R.id.iv_left})
    protected void click(View view){
        switch ( view.getId() ){
            case R.id.iv_left :
                finish();
                break;
            case R.id.bt_ok :
                String pwd = et_pwd.getText().toString();
                String pwdAgain = et_pwd_again.getText().toString();

                // Length is checked before equality. For example, "abc" typed twice gets the
                // length toast, not the mismatch toast.
                if( !isOk( pwd ) )
                    break;

                if( !pwd.equals( pwdAgain ) ){
                    ToastUtil.show( this, "两次输入密码不同，请确认" );
                    break;
                }

                // Reached only when both fields match and are 6 to 16 characters long.
                okClickByFrom( pwd );
                break;
        }
    }

    private void okClickByFrom(String pwd){
        switch ( from ){
            case FROM_FORGOT_PWD :
                netToResetPwd( pwd );
                break;
            case FROM_UPDATE_PWD :
                netToResetPwd( pwd );
                break;
            case FROM_SET_PWD :
                netToResetPwd( pwd );
                break;
        }
    }

    private void netToResetPwd( String pwd ){

        Map< String, Object > map = new HashMap<>();
        map.put( "phoneNo", userPhone );
        map.put( "password", pwd );
        // checkPwd carries the same string as password, because equality with the confirmation
        // field was already verified in click.
        map.put( "checkPwd", pwd );
        map.put( "key", userKey );
        map.put( "consId", userId );
        // The response body is parsed as a plain Object and ignored; only success matters.
        HttpReq.build( this )
                .setHttpMode(3)
                .setUrl( "/api/cons/pwd" )
                .setParamMap( map )
                .setHttpReqCallBack( new HttpReqCallBack<Object>( new TypeToken<ResBaseBean<Object>>() {} ) {
                    @Override
                    public void succeed( Object registBean ) {

                        // Cleared before broadcasting, so RESET_PWD subscribers see the cleared
                        // state.
                        HandSfUtil.clearForUserReLogin();
                        EventBus.getDefault().post( LOGIN_STATE.RESET_PWD );
                        finish();
                    }
                } ).startRequest();
    }


    /**
     * The argument order (phone, id, key) differs from the order init reads them back in, but each
     * is stored under its own name, so callers must only match the parameter order.
     */
    public static void launchAc( Activity activity, int from, String userPhone, String userId, String userKey){
        Intent intent = new Intent(activity, ResetPwdAc_.class);
        intent.putExtra( "from", from);
        intent.putExtra( "userPhone", userPhone );
        intent.putExtra( "userId", userId );
        intent.putExtra( "userKey", userKey );
        activity.startActivity(intent);
    }

    //---------------------------------密码长度检测----------------------------------
    private boolean isOk( String pwd){
        if (TextUtils.isEmpty( pwd )
                || pwd.length() < 6
                || pwd.length() > 16) {
            ToastUtil.show( this, "请输入6~16位密码" );
            return false;
        }
        return true;
    }
}
