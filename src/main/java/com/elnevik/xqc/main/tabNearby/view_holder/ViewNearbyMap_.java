/*
 * Wraps the map screen. It inflates R.layout.view_fm_nearby_map, binds the search text, the
 * TextureMapView, four icons and the nested filter panel into ViewNearbyMap's fields, and sends
 * taps on the icons and search text to the parent's click method. It calls the parent's afterViews
 * only after every listener is attached, so setup there can rely on the bound fields. Binding
 * happens once per instance, triggered by onFinishInflate either from XML inflation or from a
 * build method.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewNearbyMap_ extends ViewNearbyMap implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that a later call, such as the one build makes, does not
     * inflate again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewNearbyMap_(Context context) {
        super(context);
        init_();
    }

    public ViewNearbyMap_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewNearbyMap_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A bare constructor does not inflate. build runs onFinishInflate so that the returned view
     * already has its children and bound fields.
     */
    public static ViewNearbyMap build(Context context) {
        ViewNearbyMap_ instance = new ViewNearbyMap_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The first call inflates the layout into this view and fires notifyViewChanged, which
        // runs onViewChanged. super.onFinishInflate runs on every call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_fm_nearby_map, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static registration lands in the current notifier, so this instance's notifier is
        // made current for the call and the previous one restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast. A mismatched type throws ClassCastException where the caller
        // assigns the result.
        return (T) findViewById(id);
    }

    public static ViewNearbyMap build(Context context, AttributeSet attrs) {
        ViewNearbyMap_ instance = new ViewNearbyMap_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewNearbyMap build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewNearbyMap_ instance = new ViewNearbyMap_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_search = (TextView) hasViews.internalFindViewById(R.id.tv_search);
        // mv_map and vh_fil are bound but get no listener here.
        mv_map = (TextureMapView) hasViews.internalFindViewById(R.id.mv_map);
        iv_to_list = (ImageView) hasViews.internalFindViewById(R.id.iv_to_list);
        iv_desc = (ImageView) hasViews.internalFindViewById(R.id.iv_desc);
        iv_filter = (ImageView) hasViews.internalFindViewById(R.id.iv_filter);
        iv_location = (ImageView) hasViews.internalFindViewById(R.id.iv_location);
        vh_fil = (ViewNearbyMapFil) hasViews.internalFindViewById(R.id.vh_fil);
        //事件
        if (iv_desc != null) {
            iv_desc.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMap_.this.click(view);
                }
            });
        }
        if (iv_filter != null) {
            iv_filter.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMap_.this.click(view);
                }
            });
        }
        if (iv_location != null) {
            iv_location.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMap_.this.click(view);
                }
            });
        }
        if (iv_to_list != null) {
            iv_to_list.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMap_.this.click(view);
                }
            });
        }
        if (tv_search != null) {
            tv_search.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMap_.this.click(view);
                }
            });
        }
        // Runs last, after every lookup and listener. When afterViews runs, each field is either
        // bound or null because its id is absent.
        afterViews();
    }
}
