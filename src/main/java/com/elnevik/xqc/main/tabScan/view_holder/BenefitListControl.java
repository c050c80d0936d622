/*
 * Drives the coupon picker inside a given LinearLayout. It finds the tip text, the wrapping
 * container for coupon chips and the title row, then fills the container with one OrderBenifitView
 * per coupon. Each click updates the selection so that at most one chip stays checked, and it
 * reports the chosen coupon's money, or 0, to the registered listener. getChooseBenefitId later
 * reads the checked chip back out of the container. Tapping the title row opens BenefitListAc.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine.activity.BenefitListAc;
import com.elnevik.xqc.main.tabScan.bean.ResOrderDetailBean;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.Util.ViewGroup.AutoLinefeedLayout;

import java.util.List;

public class BenefitListControl {

    private static final String TAG = "BenefitListLayout";

    /**
     * Raw defaults; the constructor overwrites both with pixel values.
     */
    private int width = 80;
    private int height = 40;


    private LinearLayout mlayout;
    private AutoLinefeedLayout mAutoLinefeedLayout;

    private LinearLayout mBenefitTitleLayout;

    private TextView mTipText;
    private CharSequence mDefaultTip;

    private OnBenifitChangedListener onBenifitChangedListener;
    private int mCouponCount = 0;
    private Context mContext;

    public BenefitListControl(LinearLayout layout) {
        this.mlayout = layout;
        mTipText = (TextView) mlayout.findViewById(R.id.tv_benefit_des);
        // Keeps the layout's original tip so that addBenefitViews can restore it after setGone has
        // replaced it with the no-coupon message.
        mDefaultTip = mTipText.getText();
        mAutoLinefeedLayout = (AutoLinefeedLayout) mlayout.findViewById(R.id.ll_benefitbts);
        mBenefitTitleLayout = (LinearLayout) mlayout.findViewById(R.id.ll_benefit_title);
        mBenefitTitleLayout.setOnClickListener(bennefitAcClick);
        mContext = mlayout.getContext();
        // Converts to pixels so that each chip is laid out at 80dp by 40dp.
        width = UtilMethod.dp2px(80);
        height = UtilMethod.dp2px(40);
    }
    public interface OnBenifitChangedListener{
        public void onBenifitChanged(int benifitMoney);
    }

    public void setOnBenifitChangedListener(OnBenifitChangedListener onBenifitChangedListener) {
        this.onBenifitChangedListener = onBenifitChangedListener;
    }

    /**
     * Rebuilds all chips from couponList. A null or empty list hides the container through
     * setGone, returns early and leaves mCouponCount unchanged.
     */
    public void addBenefitViews(final List<ResOrderDetailBean.BenefitItem> couponList, final int couponCount) {
        //清空一下画面
        mAutoLinefeedLayout.removeAllViews();

        if(couponList == null || couponList.isEmpty()){
            setGone();
            LogUtil.i(TAG,"用户没有优惠券");
            return;
        }
        mCouponCount = couponCount;
        mAutoLinefeedLayout.setVisibility(View.VISIBLE);
        // Restores the tip in case an earlier call to setGone replaced it.
        mTipText.setText(mDefaultTip);
        for (ResOrderDetailBean.BenefitItem benefitItem:couponList){
            addBenefitView(benefitItem);
        }
    }

    private void addBenefitView(ResOrderDetailBean.BenefitItem benefitItem){
        // Uses the build factory rather than the constructor, because build inflates the chip and
        // binds its TextViews before setDesStr touches them.
        OrderBenifitView benifitView = OrderBenifitView_.build(mContext);
        benifitView.setDesStr(benefitItem);
        benifitView.setCheck(false);
        benifitView.setOnClickListener(onBenefitClickListener);
        ViewGroup.MarginLayoutParams para = new ViewGroup.MarginLayoutParams(width,height);
        mAutoLinefeedLayout.addView(benifitView, para);
    }

    private View.OnClickListener onBenefitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            OrderBenifitView benifit = (OrderBenifitView) view;
            if(benifit == null)
                return;
            // Clicking a checked chip unchecks it. Clicking an unchecked chip checks it and
            // unchecks every other child, which keeps the selection to one.
            if(benifit.isChecked()){
                benifit.setCheck(false);
            } else {
                benifit.setCheck(true);
                for (int i=0; i<mAutoLinefeedLayout.getChildCount();i++){
                    // Casts every child to OrderBenifitView, so the container must hold only chips
                    // added by addBenefitView.
                    OrderBenifitView temp = (OrderBenifitView) mAutoLinefeedLayout.getChildAt(i);
                    if(temp != benifit){
                        temp.setCheck(false);
                    }
                }
            }
            // Reports the clicked chip's money when it is now checked, and 0 when it was just
            // unchecked or has no item. For example, selecting a chip worth 10 sends 10, and
            // tapping it again sends 0. The listener is called directly, so
            // setOnBenifitChangedListener must run before the first click.
            ResOrderDetailBean.BenefitItem benefitItem = benifit.getBenefitItem();
            if(benefitItem != null){
                if(benifit.isChecked()){
                    onBenifitChangedListener.onBenifitChanged(benefitItem.money);
                } else {
                    onBenifitChangedListener.onBenifitChanged(0);
                }
            } else {
                onBenifitChangedListener.onBenifitChanged(0);
            }
        }
    };

    /**
     * Returns the cCouponId of the checked chip, or an empty string when no chip is checked or the
     * container is empty.
     */
    public String getChooseBenefitId(){
        ResOrderDetailBean.BenefitItem benefitItem = getBenefitItem();
        return (benefitItem != null)?benefitItem.cCouponId:"";
    }
    /**
     * Scans the children in order and stops at the first checked one; returns null if none is
     * checked.
     */
    private ResOrderDetailBean.BenefitItem getBenefitItem(){
        ResOrderDetailBean.BenefitItem benefitItem = null;
        for (int i = 0; i<mAutoLinefeedLayout.getChildCount(); i++){
            OrderBenifitView v = (OrderBenifitView) mAutoLinefeedLayout.getChildAt(i);
            if(v.isChecked()) {
                benefitItem = v.getBenefitItem();
                break;
            }
        }
        return benefitItem;
    }

    /**
     * Also removes the chips, so getChooseBenefitId returns an empty string afterwards.
     */
    public void setGone(){
        mAutoLinefeedLayout.removeAllViews();
        mAutoLinefeedLayout.setVisibility(View.GONE);
        mTipText.setText("没有适合这个场站的优惠券");
    }

    private View.OnClickListener bennefitAcClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Casts the layout's context to Activity, so the layout must be hosted in an Activity
            // context.
            BenefitListAc.launchActivity((Activity) mContext);
        }
    };
}
