/*
 * Lets the user pick one of the three exchange amounts. It shows the points total that arrives as
 * a string extra. A tap on an amount view opens IntegralExchangeAc with IntegralAc's matching
 * constant and finishes this screen, so leaving the exchange screen returns straight to
 * IntegralAc.
 */
package com.elnevik.xqc.main.tabMine._integral.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.ac_integral_detail)
public class IntegralDetailAc extends BaseAc implements View.OnClickListener {
    private static final String INTEGRAL_COUNT = "integralCount";
    @ViewById(R.id.iv_integral_10)
    protected RelativeLayout integral_10;
    @ViewById(R.id.iv_integral_5)
    protected RelativeLayout integral_5;
    @ViewById(R.id.iv_integral_2)
    protected RelativeLayout integral_2;
    @ViewById(R.id.tv_integral_count)
    protected TextView tvIntegralCount;

    @AfterViews
    protected void initView(){
        initTitle(R.string.integral_exchange);
        tvIntegralCount.setText(getIntegralCount());
    }

    private String getIntegralCount() {
        return getIntent().getStringExtra(INTEGRAL_COUNT);
    }

    @Override
    @Click({R.id.iv_integral_10, R.id.iv_integral_5, R.id.iv_integral_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_integral_2:
                toChangeIntegral(IntegralAc.Integral_2);
                break;
            case R.id.iv_integral_5:
                toChangeIntegral(IntegralAc.Integral_5);
                break;
            case R.id.iv_integral_10:
                toChangeIntegral(IntegralAc.Integral_10);
                break;
        }
    }
    private void toChangeIntegral(int i) {
        IntegralExchangeAc.launchActivity(this,i);
        finish();
    }



    public static void launchActivity(Activity activity,String integralCount) {
        Intent intent = new Intent(activity, IntegralDetailAc_.class);
        // The count travels as text, so getIntegralCount hands it back unchanged for display, or
        // null when no extra was set.
        intent.putExtra(INTEGRAL_COUNT,integralCount);
        activity.startActivity(intent);

    }
}
