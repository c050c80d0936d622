/*
 * Applies a collection-list response to the screen. It ends the refresh and load-more animations,
 * then replaces the adapter's rows when loadMode is 0 or appends them otherwise, and finally hides
 * the loading view. A failure only ends the animations and hides the loading view, so the rows
 * stay as they were.
 */
package app.mycollect.callback;

import com.elnevik.xqc.TabMy.ModuleCollect.Activity.MyCollectAc;

import app.network.api.ResultCallback;

import app.network.error.ApiError;

import app.station.adapter.StationListAdapter2;

import java.util.ArrayList;

/**
 * 数据获取回调
 */
public class MyCollectDataCallback implements ResultCallback {
    public final MyCollectAc collectAc;
    public final int loadMode;

    public MyCollectDataCallback(MyCollectAc collectAc, int loadMode) {
        this.collectAc = collectAc;
        this.loadMode = loadMode;
    }

    @Override
    public void onSuccess(Object o) {
        ArrayList list = (ArrayList) o;
        collectAc.sl_refresh.finishRefresh();
        if (list != null) {
            // 更新刷新状态
            if (collectAc.pageSize > list.size()) {
                collectAc.sl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                collectAc.sl_refresh.finishLoadMore();
            }

            // 更新数据列表
            if (loadMode == 0) {
                StationListAdapter2 adapter = MyCollectAc.getAdapter(collectAc);
                adapter.dataList.clear();
                adapter.dataList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                StationListAdapter2 adapter = MyCollectAc.getAdapter(collectAc);
                adapter.dataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        collectAc.lv_station.hideLoading();
    }

    @Override
    public void onFailure(ApiError error) {
        collectAc.sl_refresh.finishRefresh();
        collectAc.sl_refresh.finishLoadMore();
        collectAc.lv_station.hideLoading();
    }
}
