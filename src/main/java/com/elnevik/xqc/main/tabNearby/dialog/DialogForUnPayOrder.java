/*
 * Dialog that tells the user about a pending order and offers two buttons whose actions go through
 * DialogForOrderClickCallBack. The constructor inflates the layout and finds the views. setValues
 * appends bill fields from a ResCheckOrderBean. setOrderState picks the icon, message, button
 * labels and listeners for one of the ORDER_STATE constants. setOrderClickCallBack must be called
 * before any button is tapped, since every listener calls the callback directly.
 */
package com.elnevik.xqc.main.tabNearby.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.main.tabNearby.bean.ResCheckOrderBean;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

public class DialogForUnPayOrder extends Dialog {

    /**
     * Values accepted by setOrderState; any other value sets no listeners, keeps the current icon
     * and blanks the message and both button labels.
     */
    public static final int ORDER_STATE_UN_PAY = 0;
    public static final int ORDER_STATE_UN_CONFIRM = 1;
    public static final int ORDER_STATE_NO_MONEY = 2;
    public static final int ORDER_STATE_LOAD = 4;

    /**
     * Null until setOrderClickCallBack runs; a tap before that throws a NullPointerException.
     */
    private DialogForOrderClickCallBack clickCallBack;

    private ImageView iv_icon;
    private TextView tv_msg;
    private Button bt_0;
    private Button bt_1;

    private TextView tv_bill_no;
    private TextView tv_bill_money;
    private TextView tv_wallet;
    private TextView tv_bill_time;
    private TextView tv_hotline;

    public DialogForUnPayOrder(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_unpay_order);


        setCancelable(true);


        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        bt_0 = (Button) findViewById(R.id.bt_0);
        bt_1 = (Button)findViewById(R.id.bt_1);

        tv_bill_no = (TextView) findViewById(R.id.tv_bill_no);
        tv_bill_money = (TextView) findViewById(R.id.tv_bill_money);
        tv_wallet = (TextView) findViewById(R.id.tv_wallet);
        tv_bill_time = (TextView) findViewById(R.id.tv_bill_time);
        tv_hotline = (TextView) findViewById(R.id.tv_hotline);

        // The text is set once here; only ORDER_STATE_LOAD makes this row visible in this class.
        tv_hotline.setText("服务热线："+XqcApp.phone);
    }

    /**
     * append adds to the label text already in the layout, so calling this twice repeats the
     * values; amounts print as doubles, so 12.5 becomes "12.5元".
     */
    public void setValues(ResCheckOrderBean orderBean){
        tv_bill_no.append(orderBean.billPayNo);
        tv_bill_money.append(orderBean.amount+"元");
        tv_wallet.append(orderBean.acctAmount+"元");
        // startTime is handed to UtilMethod.longToDataTime with this pattern for display.
        tv_bill_time.append(UtilMethod.longToDataTime(orderBean.startTime, "yyyy-MM-dd HH:mm:ss"));
    }

    public void setOrderClickCallBack(DialogForOrderClickCallBack clickCallBackTemp){
        clickCallBack = clickCallBackTemp;
    }


    /**
     * Sets the whole look for one state. Listeners are replaced, not added, so calling it again
     * with another state rewires both buttons. Visibility changes made for ORDER_STATE_LOAD are
     * not undone by other states.
     */
    public void setOrderState(int orderStateTemp){
        int icon = -1;
        String msg = "";
        String bt0 = "";
        String bt1 = "";




        switch (orderStateTemp){
            // Completed charge: bt_0 opens order detail and bt_1 dismisses.
            case ORDER_STATE_UN_CONFIRM:
                icon = R.mipmap.orderformok_img;
                msg = "您的充电已完成,感谢您的使用";
                bt0 = "详情";
                bt1 = "关闭";
                bt_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.toOrderDetail();
                    }
                });
                bt_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.toDismiss();
                    }
                });
                break;
            // Unpaid order: bt_0, labelled for payment, still calls toOrderDetail, and bt_1
            // dismisses.
            case ORDER_STATE_UN_PAY:
                icon = R.mipmap.orderform_img;
                msg = "您有一笔订单未完成,为了不影响您\n的正常充电,请先处理未支付订单";
                bt0 = "支付";
                bt1 = "关闭";
                bt_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.toDismiss();
                    }
                });
                bt_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.toOrderDetail();
                    }
                });
                break;
            // Balance ran out: bt_0 goes to the wallet instead of to order detail.
            case ORDER_STATE_NO_MONEY:
                icon = R.mipmap.plug_img;
                msg = "您的余额不足,充电已停止";
                bt0 = "充值";
                bt1 = "关闭";
                bt_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.toDismiss();
                    }
                });
                bt_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.toWallet();
                    }
                });
                break;
            case ORDER_STATE_LOAD:
                icon = R.mipmap.orderformok_img;
                msg = "您有一笔订单等待结算，请等待结算或\n联系客服";
                bt0 = "详情";
                bt1 = "关闭";
                bt_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.toDismiss();
                    }
                });
                bt_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.toOrderDetail();
                    }
                });

                // Settlement is pending, so the amounts are hidden, the hotline is shown and only
                // the detail button is left.
                tv_bill_money.setVisibility(View.GONE);
                tv_wallet.setVisibility(View.GONE);
                tv_hotline.setVisibility(View.VISIBLE);

                bt_1.setVisibility(View.GONE);
                break;
        }
        // -1 means no case matched, so the icon from the layout or from an earlier call stays.
        if(icon != -1){
            iv_icon.setImageResource(icon);
        }
        tv_msg.setText(msg);
        bt_0.setText(bt0);
        bt_1.setText(bt1);
    }

    /**
     * Implemented by the caller; each method matches one button action across the states.
     */
    public interface DialogForOrderClickCallBack{
        public void toDismiss();
        public void toWallet();
        public void toOrderDetail();
    }

}
