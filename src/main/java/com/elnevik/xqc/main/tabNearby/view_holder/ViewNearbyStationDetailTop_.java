/*
 * Inflates the header layout itself, binds every view field and wires the click listeners to the
 * parent's handlers. Each constructor registers this object with its own OnViewChangedNotifier.
 * onFinishInflate then inflates once and notifies, and onViewChanged looks up each view by id,
 * attaches the listeners and finally calls init. The static build methods construct the view and
 * call onFinishInflate themselves, so a view made in code gets its children and bindings just like
 * one inflated from XML.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewNearbyStationDetailTop_
        extends ViewNearbyStationDetailTop
        implements HasViews, OnViewChangedListener {

    /**
     * A per-instance notifier, so the registration in init_ adds this listener only to this view's
     * list and not to whatever notifier is current globally.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Stops a second onFinishInflate call from adding the layout's children again and binding them
     * a second time.
     */
    private boolean alreadyInflated_ = false;

    public ViewNearbyStationDetailTop_(Context context) {
        super(context);
        init_();
    }

    public ViewNearbyStationDetailTop_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewNearbyStationDetailTop_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view created in code never gets onFinishInflate from an inflater, so build calls it to
     * inflate and bind before returning.
     */
    public static ViewNearbyStationDetailTop build(Context context) {
        ViewNearbyStationDetailTop_ instance = new ViewNearbyStationDetailTop_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates with this view as the root, so the layout's children are added under this
            // LinearLayout. The notify that follows runs onViewChanged on the new children.
            inflate(getContext(), R.layout.ac_nearby_station_detail_top, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // super runs on every call, even when inflation was skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier just long enough to register, then restores the
        // previous one, so registrations made for other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets onViewChanged find views through the HasViews interface. findViewById returns null
        // for ids that are not in the inflated layout.
        return findViewById(id);
    }

    public static ViewNearbyStationDetailTop build(Context context, AttributeSet attrs) {
        ViewNearbyStationDetailTop_ instance = new ViewNearbyStationDetailTop_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewNearbyStationDetailTop build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewNearbyStationDetailTop_ instance = new ViewNearbyStationDetailTop_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each result is cast to its field's type, so a layout id that refers to a view of another
        // type throws ClassCastException here.
        fl_icon_num = (FrameLayout) hasViews.internalFindViewById(R.id.fl_icon_num);
        iv_icon = (ImageView) hasViews.internalFindViewById(R.id.iv_icon);
        iv_nav = (ImageView) hasViews.internalFindViewById(R.id.iv_nav);
        iv_collect = (ImageView) hasViews.internalFindViewById(R.id.iv_collect);
        iv_share = (ImageView) hasViews.internalFindViewById(R.id.iv_share);
        tv_icon_num = (TextView) hasViews.internalFindViewById(R.id.tv_icon_num);
        tv_name = (TextView) hasViews.internalFindViewById(R.id.tv_name);
        tv_fast = (TextView) hasViews.internalFindViewById(R.id.tv_fast);
        tv_slow = (TextView) hasViews.internalFindViewById(R.id.tv_slow);
        tv_add = (TextView) hasViews.internalFindViewById(R.id.tv_add);
        tv_type = (TextView) hasViews.internalFindViewById(R.id.tv_type);
        tv_distance = (TextView) hasViews.internalFindViewById(R.id.tv_distance);
        tv_ontime = (TextView) hasViews.internalFindViewById(R.id.tv_ontime);
        tv_pay_type = (TextView) hasViews.internalFindViewById(R.id.tv_pay_type);
        tv_ope_mode = (TextView) hasViews.internalFindViewById(R.id.tv_ope_mode);
        tv_ope_state = (TextView) hasViews.internalFindViewById(R.id.tv_ope_state);
        tv_ope_time = (TextView) hasViews.internalFindViewById(R.id.tv_ope_time);
        tv_phone = (TextView) hasViews.internalFindViewById(R.id.tv_phone);
        tv_chargingfee = (TextView) hasViews.internalFindViewById(R.id.tv_chargingfee);
        tv_servicecharge = (TextView) hasViews.internalFindViewById(R.id.tv_servicecharge);
        tv_parkingrate = (TextView) hasViews.internalFindViewById(R.id.tv_parkingrate);

        // Listeners are attached only to views that exist. A layout without one of these ids
        // leaves that field null and its handler never runs.
        if (tv_phone != null) {
            tv_phone.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewNearbyStationDetailTop_.this.tv_phone();
                }
            });
        }
        if (iv_share != null) {
            iv_share.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewNearbyStationDetailTop_.this.click(view);
                }
            });
        }
        if (iv_collect != null) {
            iv_collect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewNearbyStationDetailTop_.this.click(view);
                }
            });
        }
        if (iv_icon != null) {
            iv_icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewNearbyStationDetailTop_.this.click(view);
                }
            });
        }
        // init runs last, after every field and listener is in place.
        init();
    }

}
