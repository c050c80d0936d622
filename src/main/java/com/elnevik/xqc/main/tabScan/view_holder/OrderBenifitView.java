/*
 * A single coupon chip whose TextViews are filled in through AndroidAnnotations field binding by
 * the OrderBenifitView_ subclass. Callers create it with OrderBenifitView_.build, hand it a coupon
 * through setDesStr, and toggle its look with setCheck. setCheck swaps the text colours and the
 * background between the selected and unselected styles. The checked flag and the coupon item are
 * read back by BenefitListControl.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.main.tabScan.bean.ResOrderDetailBean;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_order_benefit)
public class OrderBenifitView extends LinearLayout {

    private boolean mIsChecked = false;

    /**
     * Bound to the same view id as tv_benefit_money, so both fields point at one TextView.
     */
    @ViewById(R.id.tv_benefit_money)
    protected TextView tv_benefit_a;
    @ViewById(R.id.tv_benefit_desc)
    protected TextView tv_benefit_desc;
    @ViewById(R.id.tv_benefit_money)
    protected TextView tv_benefit_money;

    public OrderBenifitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Java runs field initializers, including the -1 defaults declared further down, before
        // this body. The resource colours set here are therefore the values that remain.
        selecterColor = XqcApp.getInstance().getResources().getColor(R.color.c_1f98b7);
        unSelecterColor = XqcApp.getInstance().getResources().getColor(R.color.c_999999);
    }
    private ResOrderDetailBean.BenefitItem benefitItem;
    public void setDesStr(ResOrderDetailBean.BenefitItem benefitItem){
        this.benefitItem = benefitItem;
        // Only hides the description when stationId is empty. Nothing here makes it visible again.
        tv_benefit_money.setText(""+benefitItem.money);
        if(TextUtils.isEmpty(benefitItem.stationId)){
            tv_benefit_desc.setVisibility(View.GONE);
        }
    }

    private int selecterColor = -1;
    private int unSelecterColor = -1;

    public OrderBenifitView(Context context) {
        this(context, null);
    }

    public OrderBenifitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Needs the views to be bound first, because it writes to all three TextView fields.
     */
    public void setCheck(boolean isChecked){
        mIsChecked = isChecked;
        if(mIsChecked){
            tv_benefit_money.setTextColor(selecterColor);
            tv_benefit_a.setTextColor(selecterColor);
            tv_benefit_desc.setTextColor(selecterColor);
            setBackgroundResource(R.mipmap.order_benefit_on);
        } else {
            tv_benefit_money.setTextColor(unSelecterColor);
            tv_benefit_a.setTextColor(unSelecterColor);
            tv_benefit_desc.setTextColor(unSelecterColor);
            setBackgroundResource(R.drawable.order_benefit_off);
        }
    }

    public ResOrderDetailBean.BenefitItem getBenefitItem() {
        return benefitItem;
    }

    public boolean isChecked() {
        return mIsChecked;
    }
}
