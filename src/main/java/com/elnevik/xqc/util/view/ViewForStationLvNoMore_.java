/*
 * ViewForStationLvNoMore subclass that inflates view_station_lv_no_more into itself and binds
 * tv_station_count. Each constructor registers this view with its own notifier. onFinishInflate
 * inflates once and fires the notifier, which runs onViewChanged. The build methods construct an
 * instance and call onFinishInflate directly for views made in code.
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

public final class ViewForStationLvNoMore_
    extends ViewForStationLvNoMore
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps repeat onFinishInflate calls from adding the layout a second time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewForStationLvNoMore_(Context context) {
        super(context);
        init_();
    }

    public ViewForStationLvNoMore_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewForStationLvNoMore_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static ViewForStationLvNoMore build(Context context) {
        ViewForStationLvNoMore_ instance = new ViewForStationLvNoMore_(context);
        // Called here because views built in code do not get the framework's post-inflation call.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_station_lv_no_more, this);
            // Binds tv_station_count through onViewChanged, so setCount works once this returns.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier so the registration targets it, then restores the previous
        // one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    public static ViewForStationLvNoMore build(Context context, AttributeSet attrs) {
        ViewForStationLvNoMore_ instance = new ViewForStationLvNoMore_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewForStationLvNoMore build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewForStationLvNoMore_ instance = new ViewForStationLvNoMore_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // This assignment is the only binding step, and it stores null if the layout lacks this
        // id.
        tv_station_count = ((TextView) hasViews.internalFindViewById(R.id.tv_station_count));
    }

}
