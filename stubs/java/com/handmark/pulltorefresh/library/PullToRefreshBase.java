/*
 * Replacement for Android-PullToRefresh (handmark, served only as an apklib): a vertical frame
 * around one refreshable view that reports a pull down at its top or a pull up at its bottom, as
 * its Mode allows. It draws no loading header. Written from the app's callers.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;
    private final int pullDistance;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    @SuppressWarnings("unchecked")
    public void setOnRefreshListener(OnRefreshListener2 listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * This only clears the flag, while the library also hides its loading view.
     */
    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pull is measured only from the down event to the up event, and every event still
        // reaches the child, whereas the library follows the move, shows its header and keeps the
        // gesture from the child.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (listener != null && !refreshing) {
                    if (dy > pullDistance && mode.allowsStart() && !refreshableView.canScrollVertically(-1)) {
                        refreshing = true;
                        listener.onPullDownToRefresh(this);
                    } else if (-dy > pullDistance && mode.allowsEnd() && !refreshableView.canScrollVertically(1)) {
                        refreshing = true;
                        listener.onPullUpToRefresh(this);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
