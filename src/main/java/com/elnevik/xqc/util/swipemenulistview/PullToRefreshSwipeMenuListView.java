/*
 * Hosts a SwipeMenuListView inside the pull-to-refresh container and forwards adapter and
 * empty-view calls to it.
 */
package com.elnevik.xqc.util.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 可下拉刷新、上拉加载的侧滑菜单列表；列表头部有一行刷新头，数据行的位置从 1 开始
 */
public class PullToRefreshSwipeMenuListView extends PullToRefreshBase<ListView> {

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        SwipeMenuListView listView = new SwipeMenuListView(context, attrs);
        // Clears the id the inner list picked up from attrs, so it doesn't share the outer view's
        // id.
        listView.setId(View.NO_ID);
        // This unselectable blank header shifts each data row's list position up by one, so the
        // first item is at position 1.
        listView.addHeaderView(new View(context), null, false);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }
}
