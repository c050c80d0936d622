/*
 * A ListView whose rows slide left to reveal a menu of buttons. setAdapter wraps the caller's
 * adapter, so each row becomes a SwipeRow with the content on the left and a creator-built menu to
 * its right, outside the row's bounds. onTouchEvent takes the row under a press; on release after
 * a mainly horizontal drag longer than twice the touch slop, it scrolls that row left by the menu
 * width or closes it. At most one row is open, tracked in openRow, and tapping a button closes it
 * and reports the row position and button index.
 */
package com.elnevik.xqc.util.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * 可侧滑出菜单的列表：行左滑露出 SwipeMenuCreator 建的菜单，点菜单项回调 OnMenuItemClickListener
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    /**
     * The system's scaled touch slop in pixels; a swipe must move more than twice this
     * horizontally.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The row view under the latest press, or null when the press is outside every row.
     */
    private View touchedRow;
    /**
     * The row currently scrolled open, or null.
     */
    private View openRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Null passes through unwrapped so the list can be cleared; any other adapter is wrapped
        // so its rows gain menus.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** 行的菜单宽度 */
    private static int menuWidth(View row) {
        // The menu is child 1 of a SwipeRow, since setContent adds it after the content. Other
        // views, or a menu not laid out yet, give 0, so scrolling by that leaves the row closed.
        return row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1 ? ((ViewGroup) row).getChildAt(1).getWidth() : 0;
    }

    public void closeMenu() {
        if (openRow != null) {
            // scrollTo(0, 0) brings the content back into view; the row itself stays in place.
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // pointToPosition counts from the list top, so subtracting the first visible
                // position gives the child index; for example, position 7 with 5 first visible is
                // child 2.
                int pos = pointToPosition((int) downX, (int) downY);
                touchedRow = pos == INVALID_POSITION ? null : getChildAt(pos - getFirstVisiblePosition());
                // A press anywhere other than on the open row closes it, including a press outside
                // all rows.
                if (openRow != null && openRow != touchedRow) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                // A swipe needs horizontal travel over twice the slop that also exceeds the
                // vertical travel. For example, with a slop of 8 px, a 20 px left drag with 5 px
                // vertical opens the menu, while shorter or steeper moves fall through as ordinary
                // touches.
                if (touchedRow != null && Math.abs(dx) > touchSlop * 2 && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    if (dx < 0) {
                        // Scrolling left by the menu width brings the menu, laid out past the
                        // right edge, into view.
                        touchedRow.scrollTo(menuWidth(touchedRow), 0);
                        openRow = touchedRow;
                    } else {
                        closeMenu();
                    }
                    // A cancel copy makes the ListView drop the press rather than treat the
                    // release as a row click, and returning true keeps the real up event from it.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** 每行外包一层：内容在左，菜单在右（滑开前在屏幕外） */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled SwipeRow keeps its menu and offers its old content view as convertView,
            // so the wrapped adapter can rebind that view.
            SwipeRow row = convertView instanceof SwipeRow ? (SwipeRow) convertView : new SwipeRow(getContext());
            View content = adapter.getView(position, row.content, parent);
            row.setContent(content);
            // Stored so a menu click reports the adapter position this row shows now, not the one
            // it was built for.
            row.position = position;
            // A recycled row may have been left scrolled open, so each bound row starts closed.
            row.scrollTo(0, 0);
            return row;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // Passing the wrapped view types through means recycled rows carry content views of
            // the matching type.
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers register on the wrapped adapter, so its change notifications refresh this
            // list directly.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }

    /**
     * A horizontal pair of content view and menu. The menu is built once per row by the creator
     * and kept through recycling.
     */
    private class SwipeRow extends LinearLayout {
        View content;
        int position;
        final SwipeMenu menu = new SwipeMenu();
        final LinearLayout menuLayout;

        SwipeRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            menuLayout = new LinearLayout(context);
            // Without a creator the menu is empty and measures 0 wide, so the row can't reveal
            // anything.
            if (menuCreator != null) {
                menuCreator.create(menu);
            }
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView tv = new TextView(context);
                tv.setText(item.getTitle());
                tv.setTextSize(item.getTitleSize());
                tv.setTextColor(item.getTitleColor());
                tv.setBackground(item.getBackground());
                tv.setGravity(android.view.Gravity.CENTER);
                // The button's index in creator order, passed to the listener along with the row's
                // position at click time.
                final int index = i;
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeMenu();
                        if (menuItemClickListener != null) {
                            menuItemClickListener.onMenuItemClick(position, menu, index);
                        }
                    }
                });
                menuLayout.addView(tv, new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
        }

        void setContent(View view) {
            // Children are rebuilt only when the adapter returns a different content view; the
            // same view reused keeps its place.
            if (content != view) {
                removeAllViews();
                content = view;
                addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                addView(menuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // 内容占满行宽，菜单排在其右
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The content is measured at exactly the row width with free height, and that height
            // becomes both the row height and the menu's exact height. For example, 150 px content
            // in a 1080 px row gives a 1080x150 row with a 150 px tall menu.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = content.getMeasuredHeight();
            menuLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // The measured width leaves out the menu, so the menu lies outside the row's bounds
            // until the row is scrolled.
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            content.layout(0, 0, r - l, b - t);
            // The menu starts at the row's right edge, for example from x 1080 to 1080 plus its
            // width, and shows only when scrollTo shifts the row.
            menuLayout.layout(r - l, 0, r - l + menuLayout.getMeasuredWidth(), b - t);
        }
    }
}
