/*
 * Shows a title-less, cancelable dialog that offers Alipay and WeChat payment buttons and an
 * optional wallet-balance row. The constructor inflates the layout and then runs init, which looks
 * up the views once, so every later setter works on those cached views. Callers attach the two
 * click handlers with setOnClickListener, and show and fill the wallet row with setWalletVisiable
 * and setWallet. The WeChat row is shown or hidden once, from CustomAuth.isNeedWxPay() at
 * construction, and is not rechecked afterwards.
 */
package com.elnevik.xqc.util.pay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.util.appCustom.CustomAuth;

public class DialogForPay extends Dialog {

    private TextView tv_zfb;
    private TextView tv_wx;
    private LinearLayout ll_wallet;
    private TextView tv_wallet;

    public DialogForPay(@NonNull Context context) {
        super(context);
        // Window features must be requested before content is set, or Android throws, so this
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //background 透明
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Must run before init, because findViewById finds nothing until the content view exists.
        setContentView(R.layout.dialog_for_pay);
        setCancelable(true);
        init();
    }

    private void init() {
        LinearLayout ll_wx = (LinearLayout) findViewById(R.id.ll_wx);
        ll_wallet = (LinearLayout) findViewById(R.id.ll_wallet);
        tv_wallet = (TextView) findViewById(R.id.tv_wallet);
        tv_zfb = (TextView) findViewById(R.id.tv_zfb);
        tv_wx = (TextView) findViewById(R.id.tv_wx);
        if (CustomAuth.isNeedWxPay()) {
            ll_wx.setVisibility(View.VISIBLE);
        } else {
            ll_wx.setVisibility(View.GONE);
        }
    }

    public void setWalletVisiable(boolean isShow) {
        if (isShow) {
            ll_wallet.setVisibility(View.VISIBLE);
        } else {
            ll_wallet.setVisibility(View.GONE);
        }
    }

    /**
     * Only the two payment text views get listeners here; the wallet row has no click handler in
     * this class.
     */
    public void setOnClickListener(View.OnClickListener zfbClick, View.OnClickListener wxClick) {
        tv_zfb.setOnClickListener(zfbClick);
        tv_wx.setOnClickListener(wxClick);
    }

    public void setWallet(String wallet) {
        // The wallet text is passed as the format argument of R.string.balance, not shown raw.
        tv_wallet.setText(getContext().getString(R.string.balance, wallet));
    }

}
