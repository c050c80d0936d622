/*
 * Subclass that inflates the annotated layout into the view once and then fills the @ViewById
 * fields of ViewLoadingStartCharge by id. Each constructor registers the view as a listener on its
 * own OnViewChangedNotifier; onFinishInflate inflates and then notifies, which calls onViewChanged
 * to look up the children. The static build methods call onFinishInflate themselves, since a view
 * constructed in code does not get that call from a layout inflater.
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

public final class ViewLoadingStartCharge_
    extends ViewLoadingStartCharge
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on first inflation so a repeated onFinishInflate, from build and from an inflater, does
     * not add the layout twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewLoadingStartCharge_(Context context) {
        super(context);
        init_();
    }

    public ViewLoadingStartCharge_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewLoadingStartCharge_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static ViewLoadingStartCharge build(Context context) {
        ViewLoadingStartCharge_ instance = new ViewLoadingStartCharge_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_loading_start_charge, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier is swapped in only for the registration and the previous one restored, so
        // this listener lands on this view's own notifier and any enclosing registration is left
        // intact.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets the notifier look up children with the normal findViewById; the cast to T is
        // unchecked, so a wrong type fails where the result is used.
        return ((T) findViewById(id));
    }

    public static ViewLoadingStartCharge build(Context context, AttributeSet attrs) {
        ViewLoadingStartCharge_ instance = new ViewLoadingStartCharge_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewLoadingStartCharge build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewLoadingStartCharge_ instance = new ViewLoadingStartCharge_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs from notifyViewChanged right after inflation, so these fields are null before
        // onFinishInflate.
        tv_msg = ((TextView) hasViews.internalFindViewById(R.id.tv_msg));
        ll_bt = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_bt));
        tv_left = ((TextView) hasViews.internalFindViewById(R.id.tv_left));
        tv_right = ((TextView) hasViews.internalFindViewById(R.id.tv_right));
        ll_desc = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_desc));
        iv_load = ((ImageView) hasViews.internalFindViewById(R.id.iv_load));
        tv_desc = ((TextView) hasViews.internalFindViewById(R.id.tv_desc));
    }

}
