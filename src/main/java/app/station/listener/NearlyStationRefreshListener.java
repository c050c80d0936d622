/*
 * Drives paging for the nearby station list. Pull-to-refresh reloads from offset 0, and load-more
 * continues at the current row count.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.NearlyStationListAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class NearlyStationRefreshListener implements OnRefreshLoadMoreListener {
    public final NearlyStationListAc activity;

    public NearlyStationRefreshListener(NearlyStationListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Offset 0 asks for the first page again.
        activity.loadStations(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // Continue after the stations already loaded, or from the start if there are none
        int count =
                activity.adapter != null &&
                        activity.adapter.dataList != null ?
                        activity.adapter.dataList.size() :
                        0;
        // For example, 20 listed stations give loadStations(20), and a null adapter or list gives
        // loadStations(0).
        activity.loadStations(count);
    }
}
