/*
 * Password login screen: it checks that the phone field has 11 characters and the password 6 to
 * 16, then posts both to /api/cons/_login. On success it stores the returned key and consumer id
 * and the phone in UserMsgSF, broadcasts LOGIN_STATE.LOGIN on the default EventBus and closes. The
 * three static launchers start the annotation-generated LoginPwdAc_ with loginCome set to 0
 * (absent), 1 or 2. That value picks which analytics event is reported when the user taps
 * forgot-password and when the screen finishes.
 */
package com.elnevik.xqc.main.start.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.LOGIN_STATE;
import com.elnevik.xqc.main.start.bean.ResVerifiyCodeCheckBean;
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

@EActivity(R.layout.ac_login_pwd)
public class LoginPwdAc extends BaseAc {

    @ViewById
    protected Button bt_login;
    @ViewById
    protected EditText et_phone, et_pwd;
    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center, tv_right;

    /**
     * Entry source read in init: 0 when launched through launchAc, 1 through launchAcForScanFm, 2
     * through launchAcForMyFm. It selects the event name reported in onClick and finish.
     */
    private int loginCome = 0;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
    }

    @AfterViews
    protected void init(){
        iv_left.setVisibility( View.VISIBLE );
        tv_center.setText( "登录" );

        // Defaults to 0 when the intent carries no extra, so launchAc reports no events.
        loginCome = getIntent().getIntExtra( "loginCome", 0 );

        /**
         * 密码输入框，点击键盘的前往按钮，进行登录
         */
        et_pwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing the keyboard GO key reuses the login button path, including its phone
                // and password validation.
                if(actionId== EditorInfo.IME_ACTION_GO)
                    bt_login.performClick( );
                // Returning false leaves the event unconsumed, so the keyboard still runs its
                // default handling after the click.
                return false;
            }
        });
    }

    @Click({R.id.bt_login, R.id.tv_forgot_pwd, R.id.iv_left})
    protected void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_login:
                netToLogin();
                break;
            case R.id.tv_forgot_pwd:
                // Only sources 1 and 2 report an event; source 0 goes straight to CheckPhoneAc,
                // which is always opened with 2.
                if( loginCome == 1 )
                    UtilMethod.updataEvent( "event2" );
                else if( loginCome == 2 )
                    UtilMethod.updataEvent( "event99" );

                CheckPhoneAc.launchAc( this, 2 );
                break;
        }
    }

    /**
     * The event is reported after super.finish on every close, including back-arrow taps and the
     * finish call after a successful login.
     */
    @Override
    public void finish() {
        super.finish();
        if( loginCome == 1 )
            UtilMethod.updataEvent( "event3" );
        else if( loginCome == 2 )
            UtilMethod.updataEvent( "event100" );
    }

    public static void launchAc( Activity activity ){
        Intent intent = new Intent(activity, LoginPwdAc_.class);
        activity.startActivity(intent);
    }

    public static void launchAcForScanFm( Activity activity ){
        Intent intent = new Intent(activity, LoginPwdAc_.class);
        intent.putExtra( "loginCome", 1 );
        activity.startActivity(intent);
    }

    public static void launchAcForMyFm( Activity activity ){
        Intent intent = new Intent(activity, LoginPwdAc_.class);
        intent.putExtra( "loginCome", 2 );
        activity.startActivity(intent);
    }

    //-------------------------------------------请求--------------------------
    private void netToLogin(){
        final String phone = et_phone.getText().toString();
        // Only the length is checked, not the characters. For example, a 10-character entry is
        // rejected with a toast and no request is sent.
        if (TextUtils.isEmpty( phone ) || phone.length() != 11) {
            ToastUtil.show( this, "手机号码格式不对，请确认手机号" );
            return;
        }

        String pwd = et_pwd.getText().toString();
        // isOk shows its own toast, so a failed check simply returns here.
        if( !isOk( pwd ) )
            return;

        Map< String, Object > map = new HashMap<>();
        map.put( "phoneNo", phone );
        map.put( "consPwd", pwd );
        map.put( "consFrom", "01" );

        HttpReq.build( this )
                .setHttpMode(1)
                .setUrl( "/api/cons/_login" )
                .setParamMap( map )
                .setHttpReqCallBack( new HttpReqCallBack<ResVerifiyCodeCheckBean>( new TypeToken<ResBaseBean<ResVerifiyCodeCheckBean>>() {} ) {
                    @Override
                    public void succeed( ResVerifiyCodeCheckBean rspBaseBean ) {
                        //  密码登录成功

                        HandSfUtil.clearForUserReLogin();
                        //  保存用户Key
                        UserMsgSF.getInstance().saveUserKey( rspBaseBean.key );
                        //  保存用户Id
                        UserMsgSF.getInstance().saveUserId( rspBaseBean.consId );
                        //  保存手机号
                        UserMsgSF.getInstance().saveUserPhone(phone);

                        // Posted only after the saves, so subscribers that read UserMsgSF on LOGIN
                        // see the new user.
                        EventBus.getDefault().post( LOGIN_STATE.LOGIN );

                        finish();
                    }
                } ).startRequest();
    }

    //---------------------------------密码长度检测----------------------------------
    private boolean isOk( String pwd ) {
        if (TextUtils.isEmpty( pwd )
                || pwd.length() < 6
                || pwd.length() > 16) {
            ToastUtil.show( this, "请输入6~16位密码" );
            return false;
        }
        return true;
    }
}
