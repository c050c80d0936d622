/*
 * Reloads the collection list on pull-down refresh by calling loadData with 0, the same value the
 * location callback and a load-more on a null list pass.
 */
package app.mycollect.callback;

import com.elnevik.xqc.TabMy.ModuleCollect.Activity.MyCollectAc;

import refresh.api.RefreshLayout;

import refresh.listener.RefreshListener;

/**
 * 下拉刷新监听器
 */
public class MyCollectRefreshListener implements RefreshListener {
    public final MyCollectAc activity;

    public MyCollectRefreshListener(MyCollectAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadData(0);
    }
}
