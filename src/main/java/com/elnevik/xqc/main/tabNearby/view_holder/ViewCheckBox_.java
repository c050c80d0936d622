/*
 * AndroidAnnotations subclass of ViewCheckBox that runs its init after inflation. Each constructor
 * registers this view with its own notifier, and onFinishInflate fires that notifier once, which
 * calls onViewChanged and therefore init. The build factories call onFinishInflate by hand for
 * views created in code, where no layout inflation would trigger it.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewCheckBox_ extends ViewCheckBox implements HasViews, OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public ViewCheckBox_(Context context) {
		super(context);
		init_();
	}

	public static ViewCheckBox build(Context context) {
		ViewCheckBox_ instance = new ViewCheckBox_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		// The flag keeps init from running a second time if onFinishInflate is called again.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Swaps in this view's notifier so the static registration lands on it, then restores the
		// previous notifier.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	public ViewCheckBox_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public static ViewCheckBox build(Context context, AttributeSet attrs) {
		ViewCheckBox_ instance = new ViewCheckBox_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	public ViewCheckBox_(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init_();
	}

	public static ViewCheckBox build(Context context, AttributeSet attrs, int defStyleAttr) {
		ViewCheckBox_ instance = new ViewCheckBox_(context, attrs, defStyleAttr);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		init();
	}

}
