/*
 * Concrete subclass of ViewNearbyListFil that inflates the panel layout into itself, binds the
 * child views to the parent's fields, wires their clicks to onClick, and then runs init. Each
 * constructor registers the instance with its own OnViewChangedNotifier. onFinishInflate inflates
 * once and fires that notifier, which calls back onViewChanged. The static build methods construct
 * an instance and call onFinishInflate directly, for code that creates the view outside XML.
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

@SuppressWarnings("all")
public final class ViewNearbyListFil_
    extends ViewNearbyListFil
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops the layout from being inflated twice, since onFinishInflate can be reached both
     * through build and through the framework after XML inflation.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewNearbyListFil_(Context context) {
        super(context);
        init_();
    }

    public ViewNearbyListFil_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewNearbyListFil_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Returns a ready instance whose layout is inflated and whose views are bound before it is
     * handed back.
     */
    public static ViewNearbyListFil build(Context context) {
        ViewNearbyListFil_ instance = new ViewNearbyListFil_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating with this as the root adds the layout's children to this FrameLayout, so
            // the lookups in onViewChanged find them.
            inflate(getContext(), R.layout.view_fm_nearby_list_fil, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Briefly makes this view's notifier the current one so the registration lands on it, then
     * restores the previous notifier so any other view being set up keeps its own.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a view of the wrong type only fails at the explicit cast
        // in onViewChanged.
        return ((T) findViewById(id));
    }

    public static ViewNearbyListFil build(Context context, AttributeSet attrs) {
        ViewNearbyListFil_ instance = new ViewNearbyListFil_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewNearbyListFil build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewNearbyListFil_ instance = new ViewNearbyListFil_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ck_free = ((CheckBox) hasViews.internalFindViewById(R.id.ck_free));
        v_ck_public = ((ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_public));
        v_ck_private = ((ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_private));
        v_ck_fast = ((ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_fast));
        v_ck_slow = ((ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_slow));
        v_ck_2011 = ((ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_2011));
        v_ck_2015 = ((ViewCheckBox) hasViews.internalFindViewById(R.id.v_ck_2015));
        ck_save_fil = ((CheckBox) hasViews.internalFindViewById(R.id.ck_save_fil));
        tv_reset_fil = ((TextView) hasViews.internalFindViewById(R.id.tv_reset_fil));
        bt_ok = ((Button) hasViews.internalFindViewById(R.id.bt_ok));
        v_fil_bg = hasViews.internalFindViewById(R.id.v_fil_bg);
        // A click listener is attached only when the view exists in the layout; each one forwards
        // to the inherited onClick, which switches on the view id.
        View view_tv_reset_fil = hasViews.internalFindViewById(R.id.tv_reset_fil);
        if (view_tv_reset_fil!= null) {
            view_tv_reset_fil.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    ViewNearbyListFil_ .this.onClick(view);
                }

            }
            );
        }
        View view_bt_ok = hasViews.internalFindViewById(R.id.bt_ok);
        if (view_bt_ok!= null) {
            view_bt_ok.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    ViewNearbyListFil_ .this.onClick(view);
                }

            }
            );
        }
        View view_ck_free = hasViews.internalFindViewById(R.id.ck_free);
        if (view_ck_free!= null) {
            view_ck_free.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    ViewNearbyListFil_ .this.onClick(view);
                }

            }
            );
        }
        // init runs last so the event keys are set on fields that are already bound.
        init();
    }

}
