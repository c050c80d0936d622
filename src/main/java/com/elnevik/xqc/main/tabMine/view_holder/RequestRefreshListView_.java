/*
 * Subclass that supplies the view wiring for RequestRefreshListView. Each constructor registers
 * the instance on its own OnViewChangedNotifier. onFinishInflate then inflates fm_refresh_list
 * into the view once and triggers onViewChanged, which fills refreshLayout, ll_empty_list_data and
 * mListView by id. The build factories call onFinishInflate themselves, because a view created in
 * code is never finished by a layout inflater.
 */
package com.elnevik.xqc.main.tabMine.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.elnevik.xqc.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RequestRefreshListView_
        extends RequestRefreshListView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against a second inflation, which would otherwise add the layout's children again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RequestRefreshListView_(Context context) {
        super(context);
        init_();
    }

    public RequestRefreshListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public RequestRefreshListView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static RequestRefreshListView build(Context context) {
        RequestRefreshListView_ instance = new RequestRefreshListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fm_refresh_list, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier the current one so the listener registers on
        // it, then restores the previous notifier so any enclosing registration is undisturbed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static RequestRefreshListView build(Context context, AttributeSet attrs) {
        RequestRefreshListView_ instance = new RequestRefreshListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static RequestRefreshListView build(Context context, AttributeSet attrs, int defStyleAttr) {
        RequestRefreshListView_ instance = new RequestRefreshListView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Runs after inflation; until then the three view fields in the parent class are null, so its
     * setters that touch views must wait.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        refreshLayout = (PtrClassicFrameLayout) hasViews.internalFindViewById(R.id.ptr_layout);
        ll_empty_list_data = hasViews.internalFindViewById(R.id.ll_empty_list_data);
        mListView = (ListView) hasViews.internalFindViewById(R.id.lv_content);
    }

}
