/*
 * Connects the refresh layout to paging in IntegralExchangeListAc. A refresh reloads from offset
 * 0, and load-more asks for the next page; IntegralExchangeListCallback handles each reply.
 */
package app.client.main.feature.integral.ui;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeListAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class IntegralExchangeLoadListener implements OnRefreshLoadMoreListener {
    public final IntegralExchangeListAc activity;

    public IntegralExchangeLoadListener(IntegralExchangeListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.loadData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The next offset is the number of items already loaded, so 40 loaded items request offset
        // 40. A null list gives 0, which replaces the list instead of appending.
        int size = IntegralExchangeListAc.getAdapter(activity).dataList != null ?
                IntegralExchangeListAc.getAdapter(activity).dataList.size() : 0;
        activity.loadData(size);
    }
}
