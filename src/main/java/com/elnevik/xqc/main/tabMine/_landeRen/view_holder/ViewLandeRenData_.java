/*
 * Subclass that binds the views for ViewLandeRenData. Each constructor registers the instance as a
 * view-change listener. The first onFinishInflate then inflates view_ac_car_auth_data into the
 * view and fills the @ViewById fields by id. The static build methods construct an instance and
 * call onFinishInflate at once, so a view created in Java is returned already bound. When the view
 * is inflated from XML, the framework's own onFinishInflate call does the same work.
 */
package com.elnevik.xqc.main.tabMine._landeRen.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewLandeRenData_ extends ViewLandeRenData implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice; later onFinishInflate calls only forward to the
     * superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewLandeRenData_(Context context) {
        super(context);
        init_();
    }

    public ViewLandeRenData_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewLandeRenData_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static ViewLandeRenData build(Context context) {
        ViewLandeRenData_ instance = new ViewLandeRenData_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_ac_car_auth_data, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass call runs every time, whether or not inflation happened.
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier so the registration below lands on it, then restores the
        // previous notifier so other objects under construction keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: the type of the receiving field decides T, so an id whose view
        // has a different class fails at that assignment with a ClassCastException.
        return ((T) findViewById(id));
    }

    public static ViewLandeRenData build(Context context, AttributeSet attrs) {
        ViewLandeRenData_ instance = new ViewLandeRenData_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewLandeRenData build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewLandeRenData_ instance = new ViewLandeRenData_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once per inflation through notifyViewChanged; any id missing from the layout leaves
        // its field null.
        et_car_num = hasViews.internalFindViewById(R.id.et_car_num);
        et_engine_num = hasViews.internalFindViewById(R.id.et_engine_num);
        bt_auth = hasViews.internalFindViewById(R.id.bt_auth);
        iv_camare = hasViews.internalFindViewById(R.id.iv_camare);
        tv_notpass_msg = hasViews.internalFindViewById(R.id.tv_notpass_msg);
    }

}
