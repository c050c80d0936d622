/*
 * Connects the refresh layout to paging in IntegralManagerAc. A refresh reloads from offset 0, and
 * load-more requests from an offset equal to the number of history items already in the adapter,
 * or 0 when its list is null; IntegralManagerHistoryCallback applies each reply.
 */
package app.client.main.feature.integral.ui;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralManagerAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class IntegralManagerLoadListener implements OnRefreshLoadMoreListener {
    public final IntegralManagerAc activity;

    public IntegralManagerLoadListener(IntegralManagerAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.loadData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        int size = IntegralManagerAc.getAdapter(activity).dataList != null ?
                IntegralManagerAc.getAdapter(activity).dataList.size() : 0;
        activity.loadData(size);
    }
}
