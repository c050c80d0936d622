/*
 * Connects the search screen's refresh layout to the activity. A pull calls refresh(), and
 * load-more asks for the page that starts at the current row count.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SearchResultRefreshListener implements OnRefreshLoadMoreListener {
    public final StationSearchResultAc activity;

    public SearchResultRefreshListener(StationSearchResultAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh goes through refresh() rather than loadStations(0).
        activity.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load the next page starting after the stations already shown
        activity.loadStations(activity.adapter.dataList.size());
    }
}
