/*
 * Shows one agreement or explanation page in a WebView, titled by the type extra that
 * launchActivity puts on the intent. AndroidAnnotations generates AgreementAc_, binds the views by
 * field name and calls initView once they exist. The page URL is built from
 * HttpDefaultUrl.BASE_URL, CustomAuth.appFrom and the type.
 */
package com.elnevik.xqc.main.start.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.http.HttpDefaultUrl;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.agreement_ac)
public class AgreementAc extends BaseAc {
    //跳转的类型
    public static final String AGREEMENT_REGISTER = "register.html"; //注册协议
    public static final String AGREEMENT_RECHARGE = "recharge.html"; //充值协议
    public static final String MYINTEGRAL_EXPLAIN = "integral.html"; //积分说明
    public static final String AGREEMENT_REQUEST_REFUND = "refund.html"; //退款协议

    //界面
    @ViewById protected ImageView iv_left;
    @ViewById protected TextView tv_center;
    @ViewById protected WebView ww_webview;
    @ViewById protected FrameLayout fl_webparent;


    @AfterViews
    protected void initView(){
        iv_left.setVisibility(View.VISIBLE);
        String type = getIntent().getStringExtra("type");
        if (AGREEMENT_REGISTER.equals(type)) {//注册
            tv_center.setText("注册协议");
        }else if (AGREEMENT_RECHARGE.equals(type)) {
            tv_center.setText("充值协议");
        }else if (MYINTEGRAL_EXPLAIN.equals(type)){
            tv_center.setText("积分说明");
        } else if (AGREEMENT_REQUEST_REFUND.equals(type)) {
            tv_center.setText("退款协议");
        }
        // An unknown type leaves the title unchanged, but the page is still requested. For
        // example, type register.html loads BASE_URL + /agreement/ + appFrom + /register.html.
        String url = HttpDefaultUrl.BASE_URL + "/agreement/"+ CustomAuth.appFrom +"/"+type;
        ww_webview.loadUrl(url);
    }

    @Click
    protected void iv_left(){
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its parent layout before destroy() is called, so it is no
        // longer attached to the window when it is destroyed.
        fl_webparent.removeAllViews();
        ww_webview.destroy();
    }

    public static void launchActivity(Activity activity,String type){
        // The intent must target the generated AgreementAc_, since only that subclass carries the
        // view binding and the initView call.
        Intent intent =new Intent(activity, AgreementAc_.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
}
