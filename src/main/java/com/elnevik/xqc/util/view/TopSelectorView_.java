/*
 * TopSelectorView subclass that inflates view_top_selector into itself, binds the left text, right
 * text and green line views, sends clicks on both texts to the parent's onClick, and then calls
 * initView. Each constructor registers this view as a listener on its own notifier.
 * onFinishInflate inflates the layout once and fires that notifier, which runs onViewChanged to do
 * the binding. The static build methods construct an instance and call onFinishInflate themselves,
 * so views created in code get the same setup as views inflated from XML.
 */
package com.elnevik.xqc.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopSelectorView_
    extends TopSelectorView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated and bound a second time if onFinishInflate runs more
     * than once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TopSelectorView_(Context context) {
        super(context);
        init_();
    }

    public TopSelectorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TopSelectorView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static TopSelectorView build(Context context) {
        TopSelectorView_ instance = new TopSelectorView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_top_selector, this);
            // Calls onViewChanged on this view, so the fields are bound before
            // super.onFinishInflate runs.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, including repeat calls that skip inflation.
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's own notifier current only long enough to register the listener, then
        // puts the previous notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of the wrong type fails only where the caller assigns
        // the result.
        return ((T)findViewById(id));
    }

    public static TopSelectorView build(Context context, AttributeSet attrs) {
        TopSelectorView_ instance = new TopSelectorView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static TopSelectorView build(Context context, AttributeSet attrs, int defStyleAttr) {
        TopSelectorView_ instance = new TopSelectorView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_left_text = ((TextView) hasViews.internalFindViewById(R.id.tv_left_text));
        tv_right_text = ((TextView) hasViews.internalFindViewById(R.id.tv_right_text));
        v_green_line = hasViews.internalFindViewById(R.id.v_green_line);
        // findViewById gives null when the layout has no view with this id, so the listener is
        // attached only if the view exists.
        if (tv_left_text != null) {
            tv_left_text.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TopSelectorView_.this.onClick(view);
                }

            });
        }
        if (tv_right_text != null) {
            tv_right_text.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TopSelectorView_.this.onClick(view);
                }

            });
        }
        // Called last, so initView can use all three bound fields.
        initView();
    }

}
