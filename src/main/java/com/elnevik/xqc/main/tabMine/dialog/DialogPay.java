/*
 * Lets the user pick a payment method (wallet, Alipay or WeChat) and forwards the tap to an
 * OnPayClickListener before the dialog closes. Setters store the balance text, whether the wallet
 * is usable, the dialog type and whether the third-party options are hidden. initView applies
 * these settings once in the constructor and again in onStart, so setters called after
 * construction still take effect when the dialog is shown. The listener must be set before any
 * option is tapped.
 */
package com.elnevik.xqc.main.tabMine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;

public class DialogPay extends Dialog {

    public enum Type {
        //钱包充值
        TYPE_WALLET,
        //充电订单
        TYPE_ORDER
    }

    public interface OnPayClickListener{

        void onWalletClick();

        void onAliPayClick();

        void onWeChatClick();

    }

    private OnPayClickListener onPayClickListener;
    /**
     * Starts true; setWalletUnable clears it, and nothing sets it back.
     */
    private boolean isEnough=true;
    /**
     * Stays null until setWalletMoney is called; while it is null, the balance label keeps its
     * layout text.
     */
    private String walletMoney;
    //为 true 时隐藏支付宝和微信支付选项
    private boolean isWalletType=false;

    private Type type = Type.TYPE_WALLET;

    public DialogPay(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_pay_type_select_);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applies the settings made after construction, because the constructor's pass saw only
        // the defaults.
        initView();
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    public void setType(Type type){
        this.type = type;
    }

    public void setWalletType(boolean isWalletType) {
        this.isWalletType = isWalletType;
    }

    public void setWalletUnable(){
        this.isEnough=false;
    }

    public void setWalletMoney(@NonNull double text){
        // Converted by string concatenation, so 12.5 becomes "12.5" and 10 becomes "10.0".
        this.walletMoney=text+"";
    }

    private void initView(){
        LinearLayout llWallet = (LinearLayout) findViewById(R.id.ll_wallet_pay);
        View llZfb =  findViewById(R.id.ll_zfb);
        View llWx =  findViewById(R.id.ll_wx);
        if (!TextUtils.isEmpty(walletMoney)){
            TextView tvBalance = (TextView) findViewById(R.id.tv_balance);
            tvBalance.setText(getContext().getString(R.string.balance, walletMoney));
        }
        // Greys the wallet icon; for TYPE_ORDER, clickability is set again further down.
        if (!isEnough){
            ImageView ivWallet = (ImageView) findViewById(R.id.iv_wallet);
            ivWallet.setImageResource(R.mipmap.gray_wallet);
            llWallet.setClickable(false);
        }
        // Hides each option's parent container rather than the option itself, so the whole group
        // disappears.
        if(isWalletType){
            ((ViewGroup)llZfb.getParent()).setVisibility(View.GONE);
            ((ViewGroup)llWx.getParent()).setVisibility(View.GONE);
        }

        if(Type.TYPE_ORDER.equals(type)){
            llWallet.setVisibility(View.VISIBLE);
            llWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPayClickListener.onWalletClick();
                    dismiss();
                }
            });
            // setOnClickListener makes the row clickable again, so a short balance disables it here.
            llWallet.setClickable(isEnough);
        }else{
            // Any type other than TYPE_ORDER hides the wallet row and attaches no listener to it.
            llWallet.setVisibility(View.GONE);
        }

        // Listeners are attached even when these rows are hidden; hidden rows cannot be tapped.
        llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClickListener.onAliPayClick();
                dismiss();
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClickListener.onWeChatClick();
                dismiss();
            }
        });
    }
}
