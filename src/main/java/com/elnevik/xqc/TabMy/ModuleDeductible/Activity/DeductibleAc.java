/*
 * Shows a voucher amount passed in the voucherAmount extra and opens the benefit list when the
 * coupon entry is tapped. Callers use start to pass the amount. onCreate sets the title and reads
 * the amount back into the value view.
 */
package com.elnevik.xqc.TabMy.ModuleDeductible.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.main.tabMine.activity.BenefitListAc;

/**
 * 抵用金：显示抵用金额，可查看优惠券
 */
public class DeductibleAc extends BaseAc {

    @BindView(R.id.tv_deductible_value)
    public TextView tv_deductible_value;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deductible_ac);
        tv_center.setText("抵用金");
        Object amount = getIntent().getSerializableExtra("voucherAmount");
        // A missing extra, for example from start called with null, shows 0.0. Otherwise the
        // Double's own text appears, such as 12.5.
        tv_deductible_value.setText(amount == null ? "0.0" : amount + "");
    }

    @OnClick(R.id.tv_deductible_coupon)
    public void click(View view) {
        BenefitListAc.launchActivity(this);
    }

    public static void start(Context context, Double voucherAmount) {
        Intent intent = new Intent(context, DeductibleAc.class);
        // putExtra stores a Double as a Serializable extra, which is why onCreate reads it with
        // getSerializableExtra.
        intent.putExtra("voucherAmount", voucherAmount);
        context.startActivity(intent);
    }
}
