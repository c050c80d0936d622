/*
 * Confirms and submits the exchange of a chosen amount for points. initView reads the amount extra
 * first, then fills the title, labels and totals from it and picks the matching image. Pressing
 * the button posts orgId and the points cost, which is the amount times INTEGRAL_RATE, to
 * /api/points/_exchange. On success a dialog appears; either of its buttons posts
 * IntegralAc.RefreshIntergarlData so the points screen reloads, then closes this screen.
 */
package com.elnevik.xqc.main.tabMine._integral.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.HashMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.ac_integral_exchange)
public class IntegralExchangeAc extends BaseAc {
    //兑换的人民币金额
    private static final String INTEGRAL_MONEY = "integral_money";
    /**
     * Points per unit of amount: choosing 5 costs 5 × 100 = 500 points.
     */
    private static final int INTEGRAL_RATE = 100;
    @ViewById(R.id.tv_integral_des1)
    protected TextView textView1;
    @ViewById(R.id.tv_integral_des3)
    protected TextView textView2;
    @ViewById(R.id.tv_total_des)
    protected TextView total_des;
    @ViewById(R.id.tv_integral_exchange)
    protected TextView totalTextView;
    @ViewById(R.id.bt_change_integral)
    protected TextView btnChangeIntegral;
    @ViewById(R.id.iv_integral_2)
    protected ImageView integral_2;
    @ViewById(R.id.tv_num)
    protected TextView tv_num;
    @ViewById(R.id.tv_num_need)
    protected TextView tv_num_need;

    private int integralMoney;

    private void exchangeIntegral() {
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("orgId", CustomAuth.appFrom);
        // For example, integralMoney 2 sends exchangePoints 200.
        maps.put("exchangePoints", integralMoney * INTEGRAL_RATE);

        HttpReq.build(this)
                .setHttpMode(1)
                .setParamMap(maps)
                .setUrl("/api/points/_exchange")
                .setHttpReqCallBack(new HttpReqCallBack<Object>(
                        new TypeToken<ResBaseBean<Object>>() {
                        }) {

                    @Override
                    public void succeed(final Object codeSendBean) {
                        // Only success is handled here, and both dialog buttons act the same way;
                        // other outcomes are left to HttpReqCallBack.
                        ToastUtil.show(IntegralExchangeAc.this, "兑换成功",
                                R.mipmap.tip_success, "", "确定",
                                new DialogUtil.DialogUtilCallBack() {
                                    @Override
                                    public void leftClick() {
                                        EventBus.getDefault().post(new IntegralAc.RefreshIntergarlData());
                                        finish();
                                    }

                                    @Override
                                    public void rightClick() {
                                        EventBus.getDefault().post(new IntegralAc.RefreshIntergarlData());
                                        finish();
                                    }
                                });
                    }

                }).startRequest();

    }

    @AfterViews
    protected void initView() {
        // This must run before the texts below are filled, since integralMoney stays 0 until it is
        // read.
        getIntegralMoney();
        initTitle(getString(R.string.benefit_exchange_title,
                "" + integralMoney));

        textView1.setText(getString(R.string.benefit_integral_5,
                "" + integralMoney));

        tv_num.setText("" + integralMoney);
        // With integralMoney 5 this reads 满500积分兑换.
        tv_num_need.setText("满" + integralMoney * INTEGRAL_RATE + "积分兑换");


        textView2.setText(getString(R.string.integral_des3,
                "" + integralMoney * INTEGRAL_RATE));
        totalTextView.setText("" + integralMoney * INTEGRAL_RATE);
        total_des.setText(getString(R.string.benefit_total_des, ""
                + integralMoney));

        btnChangeIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exchangeIntegral();
            }
        });
        // The image defaults to integral_10 and only the amounts 5 and 2 replace it, so any other
        // amount, 10 included, shows the integral_10 image.
        int resouceId = R.drawable.integral_10;
        switch (integralMoney) {
            case 5:
                resouceId = R.drawable.integral_5;
                break;
            case 2:
                resouceId = R.drawable.integral_2;
                break;
        }
        integral_2.setImageResource(resouceId);
    }

    private void getIntegralMoney() {
        // Without the extra, the screen falls back to the amount of 2.
        integralMoney = getIntent().getIntExtra(INTEGRAL_MONEY,
                IntegralAc.Integral_2);
    }

    public static void launchActivity(Activity activity, int integralCount) {
        Intent intent = new Intent(activity, IntegralExchangeAc_.class);
        // integralCount is stored under INTEGRAL_MONEY and read back as the amount;
        // IntegralDetailAc passes one of IntegralAc's constants.
        intent.putExtra(INTEGRAL_MONEY, integralCount);
        activity.startActivity(intent);

    }
}
