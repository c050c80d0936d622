/*
 * ListView that can show an empty-state footer and a "no more" footer, each inflated once in the
 * constructor. Callers enable either feature, then call updateEmptyView after the data changes.
 * That call posts a ListStateUpdater built with this list, and the static show and hide helpers
 * add or remove the footers. The emptyShown and noMoreShown flags keep each footer added at most
 * once.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.clou.ac.R;

import app.ui.dialog.ListStateUpdater;

/**
 * 列表：无数据时在底部显示空页，最后一页不满时显示"没有更多"
 */
public class MyListViewForEmptyAndNoMore extends ListView {
    /**
     * Rows per page, exposed through getPageSize.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Both features stay off until they are enabled.
     */
    private boolean supportEmptyView;
    private boolean supportNoMore;
    private final View emptyView;
    private final View noMoreView;
    private boolean emptyShown;
    private boolean noMoreShown;

    public MyListViewForEmptyAndNoMore(Context context) {
        this(context, null);
    }

    public MyListViewForEmptyAndNoMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this list as parent but not attached, so the footer gets list layout
        // params without being added yet.
        emptyView = LayoutInflater.from(context).inflate(R.layout.view_list_empty, this, false);
        noMoreView = LayoutInflater.from(context).inflate(R.layout.view_no_more, this, false);
    }

    public void setEmptyIconResId(int resId) {
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(resId);
    }

    public void setEmptyDesc(String desc) {
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(desc);
    }

    public void setSupportEmptyView(boolean support) {
        supportEmptyView = support;
    }

    public void setSupportNoMore(boolean support) {
        supportNoMore = support;
    }

    /**数据变化后调用：布局完成后按行数显示或隐藏空页与"没有更多"*/
    public void updateEmptyView() {
        // post runs the updater later on the UI thread, after the pending layout of the rows.
        post(new ListStateUpdater(this));
    }

    public static Integer getPageSize(MyListViewForEmptyAndNoMore lv) {
        return PAGE_SIZE;
    }

    public static boolean isEmptyViewEnabled(MyListViewForEmptyAndNoMore lv) {
        return lv.supportEmptyView;
    }

    public static boolean isNoMoreEnabled(MyListViewForEmptyAndNoMore lv) {
        return lv.supportNoMore;
    }

    public static void showEmptyView(MyListViewForEmptyAndNoMore lv) {
        if (!lv.emptyShown) {
            // Added as a non-selectable footer with no data object; the flag prevents a second
            // add.
            lv.addFooterView(lv.emptyView, null, false);
            lv.emptyShown = true;
        }
    }

    public static void hideEmptyView(MyListViewForEmptyAndNoMore lv) {
        if (lv.emptyShown) {
            lv.removeFooterView(lv.emptyView);
            lv.emptyShown = false;
        }
    }

    public static void showNoMoreView(MyListViewForEmptyAndNoMore lv) {
        if (!lv.noMoreShown) {
            lv.addFooterView(lv.noMoreView, null, false);
            lv.noMoreShown = true;
        }
    }

    public static void hideNoMoreView(MyListViewForEmptyAndNoMore lv) {
        if (lv.noMoreShown) {
            lv.removeFooterView(lv.noMoreView);
            lv.noMoreShown = false;
        }
    }
}
