/*
 * Shows one coupon that arrives as a serializable extra under the key "resBenefitItem", which
 * launchAc writes and initView reads, so the two key strings must match. The screen fills the
 * station description, the amount with a currency suffix, the usage rule text and the validity
 * period. Any empty source field becomes empty text rather than partial output.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.main.tabMine.bean.ResBenefitItem;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 优惠券详情页面
 */
@EActivity(R.layout.ac_benefit_detail)

public class BenenfitDetailAc extends BaseAc {

    @ViewById
    protected TextView tv_stationdesc;
    @ViewById
    protected TextView tv_money;
    @ViewById
    protected TextView tv_min_money;
    @ViewById
    protected TextView tv_time;
    /**
     * Filled from the intent in initView; it stays null when the intent has no extras.
     */
    private ResBenefitItem resBenefitItem;

    @AfterViews
    protected void initView() {
        initTitle("优惠券详情");
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            resBenefitItem = (ResBenefitItem) intent.getSerializableExtra("resBenefitItem");
        } else {
            // finish() only schedules the close, so execution goes on; the null check below is
            // what stops the view updates.
            finish();
        }
        if (resBenefitItem == null) {
            return;
        }
        if (TextUtils.isEmpty(resBenefitItem.stationAllDesc)) {
            tv_stationdesc.setText("");
        } else {
            tv_stationdesc.setText(resBenefitItem.stationAllDesc);
        }
        if (TextUtils.isEmpty(resBenefitItem.money)) {
            tv_money.setText("");
        } else {
            // The amount is shown with the yuan suffix appended, and only when the field is
            // non-empty.
            tv_money.setText(resBenefitItem.money + "元");
        }

        if (TextUtils.isEmpty(resBenefitItem.useDesc)) {
            tv_min_money.setText("");
        } else {
            // Character 10 is a newline, so the rule text spans three lines: the coupon's own
            // usage description, then two fixed lines.
            tv_min_money.setText(resBenefitItem.useDesc + "，" + (char) 10 +
                    "不可拆分使用，" + (char) 10 + "不可和其他优惠券同时使用");
        }

        // valibStartDate    date    优惠券有效开始时间
        // valibEndDate    date    优惠券有效结束时间
        if (TextUtils.isEmpty(resBenefitItem.valibStartDate) || TextUtils.isEmpty(resBenefitItem.valibEndDate)) {
            tv_time.setText("");
        } else {
            // This runs only when both dates are present. Each date string goes through
            // longToDataTime with the yyyy.MM.dd pattern, and the format pattern below joins them
            // as "start - end".
            String start = UtilMethod.longToDataTime(resBenefitItem.valibStartDate, "yyyy.MM.dd");
            String end = UtilMethod.longToDataTime(resBenefitItem.valibEndDate, "yyyy.MM.dd");
            String formatStr = "%1$s - %2$s";
            tv_time.setText(String.format(formatStr, start, end));
        }
    }

    /**
     * 启动本页面
     *
     * @param context
     */
    public static void launchAc(Activity context, ResBenefitItem resBenefitItem) {
        Intent intent = new Intent(context, BenenfitDetailAc_.class);
        // The extra is read back with getSerializableExtra under this same key and cast to
        // ResBenefitItem.
        intent.putExtra("resBenefitItem", resBenefitItem);
        context.startActivity(intent);
    }
}
