/*
 * Handles pull-up load-more on the collection list by asking the activity to load again with the
 * number of rows the adapter already holds, or 0 when its list is null; with 20 rows loaded it
 * calls loadData(20).
 */
package app.mycollect.callback;

import com.elnevik.xqc.TabMy.ModuleCollect.Activity.MyCollectAc;

import refresh.api.RefreshLayout;

import refresh.listener.LoadMoreListener;

/**
 * 上拉加载监听器
 */
public class MyCollectCountListener implements LoadMoreListener {
    public final MyCollectAc activity;

    public MyCollectCountListener(MyCollectAc activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(MyCollectAc.getAdapter(activity).dataList!=null) {
            int count = MyCollectAc.getAdapter(activity).dataList.size();
            activity.loadData(count);
        }else{
            activity.loadData(0);
        }
    }
}
