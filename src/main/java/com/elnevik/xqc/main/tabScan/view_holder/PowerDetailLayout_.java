/*
 * Subclass that inflates view_pay_detail into a PowerDetailLayout and wires its five annotated
 * TextView fields. Each constructor registers this view with a private OnViewChangedNotifier. The
 * build factories, or the framework after an XML inflation, then call onFinishInflate.
 * onFinishInflate inflates the layout a single time and fires the notifier, which runs
 * onViewChanged. onViewChanged looks up each TextView by id and then calls the parent's init hook,
 * so init always sees bound fields.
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

public final class PowerDetailLayout_
    extends PowerDetailLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice, since build calls onFinishInflate directly and the framework
     * may call it again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PowerDetailLayout_(Context context) {
        super(context);
        init_();
    }

    public PowerDetailLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PowerDetailLayout_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view created in code is not inflated from XML, so build calls onFinishInflate itself to
     * create the children and bind the fields before returning.
     */
    public static PowerDetailLayout build(Context context) {
        PowerDetailLayout_ instance = new PowerDetailLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_pay_detail, this);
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

    public static PowerDetailLayout build(Context context, AttributeSet attrs) {
        PowerDetailLayout_ instance = new PowerDetailLayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PowerDetailLayout build(Context context, AttributeSet attrs, int defStyleAttr) {
        PowerDetailLayout_ instance = new PowerDetailLayout_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigns each field from its matching id; an id missing from the layout would leave that
        // field null.
        this.tv_title0 = ((TextView) hasViews.internalFindViewById(R.id.tv_title0));
        this.tv_data0 = ((TextView) hasViews.internalFindViewById(R.id.tv_data0));
        this.tv_title1 = ((TextView) hasViews.internalFindViewById(R.id.tv_title1));
        this.tv_data1 = ((TextView) hasViews.internalFindViewById(R.id.tv_data1));
        this.tv_end = ((TextView) hasViews.internalFindViewById(R.id.tv_end));
        // Calls the @AfterViews method only after every field has been bound.
        init();
    }

}
