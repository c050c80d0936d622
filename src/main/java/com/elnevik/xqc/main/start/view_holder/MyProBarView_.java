/*
 * Subclass that inflates view_my_pro_bar into itself once, then calls initView through a
 * view-changed notifier. Each constructor registers this view as a listener on its own notifier.
 * onFinishInflate, called by the layout inflater or by the build factories, inflates the layout
 * and notifies, which runs onViewChanged and so initView.
 */
package com.elnevik.xqc.main.start.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyProBarView_
        extends MyProBarView
        implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation when onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MyProBarView_(Context context) {
        super(context);
        init_();
    }

    public MyProBarView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MyProBarView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static MyProBarView build(Context context) {
        MyProBarView_ instance = new MyProBarView_(context);
        // A view built in code does not get the framework's onFinishInflate, so the factory calls
        // it to inflate and bind the child views.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_my_pro_bar, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier so the static registration attaches to it, then restores
        // the previous one so other notifiers keep their listeners.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong view type fails with ClassCastException where the caller assigns
        // the result.
        return ((T) findViewById(id));
    }

    public static MyProBarView build(Context context, AttributeSet attrs) {
        MyProBarView_ instance = new MyProBarView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MyProBarView build(Context context, AttributeSet attrs, int defStyleAttr) {
        MyProBarView_ instance = new MyProBarView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after inflation, when the child views exist.
        initView();
    }

}
