/*
 * Replacement for ultra-ptr's load-more fork (not served): a frame around one content view that
 * starts a refresh on a pull down at the top, or a load-more on a pull up at the bottom, as its
 * Mode allows. It draws no header or footer.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {
    public enum Mode {NONE, REFRESH, LOAD_MORE, BOTH}

    private Mode mode = Mode.REFRESH;
    private PtrHandler handler;
    private boolean refreshing;
    private float downY;
    private final int pullDistance;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as if the user had pulled down. */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    public void refreshComplete() {
        refreshing = false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    private void startRefresh() {
        if (handler != null && !refreshing) {
            refreshing = true;
            handler.onRefreshBegin(this);
        }
    }

    private void startLoadMore() {
        if (handler instanceof PtrHandler2 && !refreshing) {
            refreshing = true;
            ((PtrHandler2) handler).onLoadMoreBegin(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Nothing moves while the finger pulls, and each event still goes on to the children,
        // whereas the library moves the content with the finger and decides on release from the
        // header's offset.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                // The header and footer handed to the handler are null, while the library passes
                // its header view.
                if (dy > pullDistance && (mode == Mode.REFRESH || mode == Mode.BOTH)
                        && handler != null && handler.checkCanDoRefresh(this, content(), null)) {
                    startRefresh();
                } else if (-dy > pullDistance && (mode == Mode.LOAD_MORE || mode == Mode.BOTH)
                        && handler instanceof PtrHandler2
                        && ((PtrHandler2) handler).checkCanDoLoadMore(this, content(), null)) {
                    startLoadMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
