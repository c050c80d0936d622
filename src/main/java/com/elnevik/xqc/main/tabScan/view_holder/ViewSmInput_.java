/*
 * Subclass that inflates view_sm_input into a ViewSmInput and binds it. Each constructor registers
 * the instance as listener on its own notifier. onFinishInflate inflates the layout once and fires
 * that notifier, so onViewChanged can fill et_code and fl_change_camera, route the three click
 * targets to onClick and finally run init, which adds the space-stripping watcher. The build
 * methods are for creating the view in code and call onFinishInflate themselves.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.elnevik.xqc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewSmInput_
        extends ViewSmInput
        implements HasViews, OnViewChangedListener {

    //region 变量
    private boolean alreadyInflated_ = false;
    /**
     * Kept per instance so only this view's listener is notified when its layout is ready.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    //endregion

    //region 构造函数
    public ViewSmInput_(Context context) {
        super(context);
        init_();
    }

    public ViewSmInput_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewSmInput_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }
    //endregion

    public static ViewSmInput build(Context context) {
        ViewSmInput_ instance = new ViewSmInput_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against inflating twice when build and the framework both call this method.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_sm_input, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes through the static current notifier, so it is pointed at this one
        // briefly and then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a wrong type at the call site fails only when the result is assigned.
        return (T) findViewById(id);
    }

    public static ViewSmInput build(Context context, AttributeSet attrs) {
        ViewSmInput_ instance = new ViewSmInput_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ViewSmInput build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewSmInput_ instance = new ViewSmInput_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        fl_change_camera = (FrameLayout) hasViews.internalFindViewById(R.id.fl_change_camera);
        et_code = (EditText) hasViews.internalFindViewById(R.id.et_code);

        // The submit and charge-settings buttons are only wired for clicks and are not kept in
        // fields. Either may be missing from the layout, hence the null checks.
        View view_bt_submit = hasViews.internalFindViewById(R.id.bt_submit);
        View view_bt_charge_set = hasViews.internalFindViewById(R.id.bt_charge_set);

        if (view_bt_submit != null) {
            view_bt_submit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewSmInput_.this.onClick(view);
                }
            });
        }

        if (view_bt_charge_set != null) {
            view_bt_charge_set.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewSmInput_.this.onClick(view);
                }
            });
        }

        if (fl_change_camera != null) {
            fl_change_camera.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewSmInput_.this.onClick(view);
                }
            });
        }
        // Called after binding, because init dereferences et_code.
        init();
    }
}
