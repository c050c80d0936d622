/*
 * Wraps the nearby list screen. It inflates R.layout.view_fm_nearby_list and binds the search
 * text, map icon, sort and filter rows, the two nested panels and the station list into the
 * parent's fields, then hands control to the parent's init. Taps on four of these views all go to
 * the parent's onClick, which tells them apart by view. A once-only inflation guard and a
 * per-instance notifier decide when binding runs, just as in the sort panel.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewNearbyList_ extends ViewNearbyList implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that a later call, such as the one made by build, does
     * not inflate the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewNearbyList_(Context context) {
        super(context);
        init_();
    }

    public ViewNearbyList_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewNearbyList_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Use build rather than a bare constructor in code. Only onFinishInflate inflates and binds,
     * so without it every view field stays null.
     */
    public static ViewNearbyList build(Context context) {
        ViewNearbyList_ instance = new ViewNearbyList_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_fm_nearby_list, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current notifier is swapped for this instance's own just long enough to register,
        // then restored. This ties the listener to the notifier that onFinishInflate fires.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast. A mismatched view type surfaces as ClassCastException at the
        // caller's assignment.
        return (T) findViewById(id);
    }

    public static ViewNearbyList build(Context context, AttributeSet attrs) {
        ViewNearbyList_ instance = new ViewNearbyList_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewNearbyList build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewNearbyList_ instance = new ViewNearbyList_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_search = (TextView) hasViews.internalFindViewById(R.id.tv_search);
        iv_to_map = (ImageView) hasViews.internalFindViewById(R.id.iv_to_map);
        ll_sort = (LinearLayout) hasViews.internalFindViewById(R.id.ll_sort);
        ll_fil = (LinearLayout) hasViews.internalFindViewById(R.id.ll_fil);
        // There is no explicit cast here. T is inferred from the field's declared type, so a
        // layout view of another type throws at this assignment.
        tv_sort = hasViews.internalFindViewById(R.id.tv_sort);
        tv_fil = hasViews.internalFindViewById(R.id.tv_fil);
        // vh_sort is only bound. Unlike vh_fil, it gets no click listener below.
        vh_sort = (ViewNearbyListSort) hasViews.internalFindViewById(R.id.vh_sort);
        vh_fil = (ViewNearbyListFil) hasViews.internalFindViewById(R.id.vh_fil);
        lv_station = (ListView) hasViews.internalFindViewById(R.id.lv_station);
//事件
        if (iv_to_map != null) {
            iv_to_map.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyList_.this.onClick(view);
                }
            });
        }
        if (ll_sort != null) {
            ll_sort.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyList_.this.onClick(view);
                }
            });
        }
        if (ll_fil != null) {
            ll_fil.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyList_.this.onClick(view);
                }
            });
        }
        if (vh_fil != null) {
            // vh_fil is a whole nested panel, so a tap on it that no child consumes reaches the
            // parent's onClick.
            vh_fil.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyList_.this.onClick(view);
                }
            });
        }
        // init runs last, so it sees every bound field and the listeners already set. A field
        // whose id is missing from the layout is still null at this point.
        init();
    }
}
