/*
 * Wraps the filter panel. It inflates R.layout.view_fm_nearby_map_fil, binds all eleven views into
 * ViewNearbyMapFil's fields, and attaches click listeners to the five views that onClick handles.
 * Inflation happens once per instance, either from XML through the framework's onFinishInflate
 * call or from a build method that calls it itself. Binding then follows through the instance's
 * own notifier.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewNearbyMapFil_ extends ViewNearbyMapFil implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that a repeat call cannot add the layout's children a
     * second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewNearbyMapFil_(Context context) {
        super(context);
        init_();
    }

    public ViewNearbyMapFil_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewNearbyMapFil_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Use build rather than a bare constructor in code. Only onFinishInflate inflates and binds,
     * and the fields stay null until it runs.
     */
    public static ViewNearbyMapFil build(Context context) {
        ViewNearbyMapFil_ instance = new ViewNearbyMapFil_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // On the first call, the layout is added as children of this FrameLayout and
        // notifyViewChanged invokes onViewChanged below. Later calls only reach super.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_fm_nearby_map_fil, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes into whichever notifier is current. This instance's notifier is
        // installed for the call and the previous one restored afterwards, so onFinishInflate's
        // notifyViewChanged reaches this listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast. The caller's assignment decides T, and a view of another type
        // throws ClassCastException there.
        return (T) findViewById(id);
    }

    public static ViewNearbyMapFil build(Context context, AttributeSet attrs) {
        ViewNearbyMapFil_ instance = new ViewNearbyMapFil_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewNearbyMapFil build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewNearbyMapFil_ instance = new ViewNearbyMapFil_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Six of these lookups cast to ViewCheckBox. If the layout uses another class at those
        // ids, the cast throws here.
        ck_free = (CheckBox) hasViews.internalFindViewById(R.id.ck_free);
        v_ck_public = (ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_public);
        v_ck_private = (ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_private);
        v_ck_fast = (ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_fast);
        v_ck_slow = (ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_slow);
        v_ck_2011 = (ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_2011);
        v_ck_2015 = (ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_2015);
        ck_save_fil = (CheckBox) hasViews.internalFindViewById(R.id.ck_save_fil);
        tv_reset_fil = (TextView) hasViews.internalFindViewById(R.id.tv_reset_fil);
        bt_ok = (Button) hasViews.internalFindViewById(R.id.bt_ok);
        v_fil_bg = hasViews.internalFindViewById(R.id.v_fil_bg);
        //        事件
        if (v_fil_bg != null) {
            v_fil_bg.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMapFil_.this.onClick(view);
                }
            });
        }
        if (tv_reset_fil != null) {
            tv_reset_fil.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMapFil_.this.onClick(view);
                }
            });
        }
        if (bt_ok != null) {
            bt_ok.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMapFil_.this.onClick(view);
                }
            });
        }
        if (ck_free != null) {
            ck_free.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMapFil_.this.onClick(view);
                }
            });
        }
        // The listener only reports the tap. The checked state itself is read later, by
        // getFilData, when OK is tapped.
        if (ck_save_fil != null) {
            ck_save_fil.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewNearbyMapFil_.this.onClick(view);
                }
            });
        }

    }
}
