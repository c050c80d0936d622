/*
 * Subclass that builds the ViewSmCharging layout and binds it. The constructors register this
 * object as listener on its own notifier. onFinishInflate inflates view_sm_charging once and fires
 * that notifier, and onViewChanged then fills the parent's view fields, attaches click listeners
 * and calls init. The static build methods create the view directly in code and call
 * onFinishInflate themselves, since no layout inflater will.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewSmCharging_
        extends ViewSmCharging
        implements HasViews, OnViewChangedListener {

    //region 变量
    private boolean alreadyInflated_ = false;
    /**
     * Per-instance notifier, so the layout-ready signal for this view reaches only its own
     * listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    //endregion

    //region 构造函数
    public ViewSmCharging_(Context context) {
        super(context);
        init_();
    }

    public ViewSmCharging_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewSmCharging_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }
    //endregion

    public static ViewSmCharging build(Context context) {
        ViewSmCharging_ instance = new ViewSmCharging_(context);
        // Without this call the returned view would have no children and null view fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps the layout from being added twice when both build and the framework call
        // this method.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_sm_charging, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this instance's notifier into the static slot so registerOnViewChangedListener
        // adds the listener to it, then restores whatever was there before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; the declared type at the call site must match the view in the layout, or
        // a ClassCastException follows at the assignment.
        return (T) findViewById(id);
    }

    public static ViewSmCharging build(Context context, AttributeSet attrs) {
        ViewSmCharging_ instance = new ViewSmCharging_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewSmCharging build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewSmCharging_ instance = new ViewSmCharging_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {

        v_line = hasViews.internalFindViewById(R.id.v_line);
        ll_power = (LinearLayout) hasViews.internalFindViewById(R.id.ll_power);
        ll_tips = (LinearLayout) hasViews.internalFindViewById(R.id.ll_tips);
        ll_wallet_charging = (LinearLayout) hasViews.internalFindViewById(R.id.ll_wallet_charging);
        iv_progress = (ImageView) hasViews.internalFindViewById(R.id.iv_progress);
        tv_to_recharge_charging = (TextView) hasViews.internalFindViewById(R.id.tv_to_recharge_charging);
        tv_charge_power = (TextView) hasViews.internalFindViewById(R.id.tv_charge_power);
        tv_voltage = (TextView) hasViews.internalFindViewById(R.id.tv_voltage);
        tv_acurent = (TextView) hasViews.internalFindViewById(R.id.tv_acurent);
        tv_already_power = (TextView) hasViews.internalFindViewById(R.id.tv_already_power);
        tv_cost = (TextView) hasViews.internalFindViewById(R.id.tv_cost);
        tv_hour = (TextView) hasViews.internalFindViewById(R.id.tv_hour);
        tv_minute = (TextView) hasViews.internalFindViewById(R.id.tv_minute);
        tv_jindu_danwei = (TextView) hasViews.internalFindViewById(R.id.tv_jindu_danwei);
        tv_charge_type = (TextView) hasViews.internalFindViewById(R.id.tv_charge_type);
        tv_charge_value = (TextView) hasViews.internalFindViewById(R.id.tv_charge_value);
        tv_end_time = (TextView) hasViews.internalFindViewById(R.id.tv_end_time);
        tv_wallet_msg_charging = (TextView) hasViews.internalFindViewById(R.id.tv_wallet_msg_charging);
        // The stop button is looked up only to wire its click; it is not stored in a field.
        View view_bt_submit = hasViews.internalFindViewById(R.id.bt_submit);
        // The null checks let the layout omit either button without failing.
        if (view_bt_submit != null) {
            view_bt_submit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewSmCharging_.this.onClick(view);
                }
            });
        }
        if (tv_to_recharge_charging != null) {
            tv_to_recharge_charging.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewSmCharging_.this.onClick(view);
                }
            });
        }
        // Runs last so init sees every field already bound.
        init();
    }
}
