/*
 * Subclass that inflates the view_order_benefit layout into an OrderBenifitView and wires its
 * annotated TextView fields. Each constructor registers this view with its own
 * OnViewChangedNotifier. The build factory then calls onFinishInflate, which inflates the layout
 * once and fires the notifier. The notifier calls onViewChanged, which looks up the TextViews and
 * assigns the fields. This order is why chips must come from build: views created with the plain
 * constructor have null fields until onFinishInflate runs.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderBenifitView_
    extends OrderBenifitView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice, since build calls onFinishInflate directly and the framework
     * may call it again after an XML inflation.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderBenifitView_(Context context) {
        super(context);
        init_();
    }

    public OrderBenifitView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public OrderBenifitView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view created in code is not inflated from XML, so build triggers onFinishInflate itself to
     * create the children and bind the fields.
     */
    public static OrderBenifitView build(Context context) {
        OrderBenifitView_ instance = new OrderBenifitView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_order_benefit, this);
            // Fires the onViewChanged callback on this instance now that the children exist.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier the current one so that the registration
        // lands on it, then restores whatever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterHidesVisibleType"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static OrderBenifitView build(Context context, AttributeSet attrs) {
        OrderBenifitView_ instance = new OrderBenifitView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static OrderBenifitView build(Context context, AttributeSet attrs, int defStyleAttr) {
        OrderBenifitView_ instance = new OrderBenifitView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.tv_benefit_money = ((TextView) hasViews.internalFindViewById(R.id.tv_benefit_money));
        this.tv_benefit_desc = ((TextView) hasViews.internalFindViewById(R.id.tv_benefit_desc));
        // Reuses the money view, matching the duplicate id on tv_benefit_a, so setCheck colours
        // that one view twice.
        this.tv_benefit_a = ((TextView)tv_benefit_money);
    }

}
