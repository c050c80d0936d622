/*
 * Wraps the sort panel. It inflates R.layout.view_fm_nearby_list_sort into itself, looks up the
 * panel's views into the parent class's fields, and routes taps on the three text options to the
 * parent's onClick. An instance comes either from XML, where the framework calls onFinishInflate,
 * or from a static build method, which calls it directly. Each constructor registers the object
 * with its own OnViewChangedNotifier, and onFinishInflate fires that notifier, so binding runs
 * once, right after inflation.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewNearbyListSort_ extends ViewNearbyListSort implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice. build calls onFinishInflate itself, and a second call must
     * not add the layout's children again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewNearbyListSort_(Context context) {
        super(context);
        init_();
    }

    public ViewNearbyListSort_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewNearbyListSort_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A constructor alone leaves the view fields null. build also runs onFinishInflate, so an
     * instance created in code is inflated and bound before it is returned.
     */
    public static ViewNearbyListSort build(Context context) {
        ViewNearbyListSort_ instance = new ViewNearbyListSort_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_fm_nearby_list_sort, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current. This object's
        // notifier is therefore swapped in for the call and the previous one put back, so other
        // views' registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast. The caller's target type decides T, so a view of another type
        // fails with ClassCastException where the result is assigned.
        return (T) findViewById(id);
    }

    public static ViewNearbyListSort build(Context context, AttributeSet attrs) {
        ViewNearbyListSort_ instance = new ViewNearbyListSort_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewNearbyListSort build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewNearbyListSort_ instance = new ViewNearbyListSort_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup returns null if the layout lacks the id. The field then stays null and the
        // null checks below skip its listener. The two check boxes and v_sort_bg are bound but get
        // no listener here.
        v_sort_bg = hasViews.internalFindViewById(R.id.v_sort_bg);
        tv_price_low_to_high = (TextView) hasViews.internalFindViewById(R.id.tv_price_low_to_high);
        tv_price_high_to_low = (TextView) hasViews.internalFindViewById(R.id.tv_price_high_to_low);
        tv_distance = (TextView) hasViews.internalFindViewById(R.id.tv_distance);
        cb_low_to_high = (CheckBox) hasViews.internalFindViewById(R.id.cb_low_to_high);
        cb_high_to_low = (CheckBox) hasViews.internalFindViewById(R.id.cb_high_to_low);
        //事件
        if (tv_price_low_to_high != null) {
            tv_price_low_to_high.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyListSort_.this.onClick(view);
                }
            });
        }
        if (tv_price_high_to_low != null) {
            tv_price_high_to_low.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyListSort_.this.onClick(view);
                }
            });
        }
        if (tv_distance != null) {
            tv_distance.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyListSort_.this.onClick(view);
                }
            });
        }

    }
}
