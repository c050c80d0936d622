package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class StationListCountCallback implements OnLoadMoreListener {
    public final StationListAc activity;

    public StationListCountCallback(StationListAc activity) {
        this.activity = activity;
    }

    /**
     * The offset is the row count; e.g. 25 rows gives 25, and null gives 0.
     */
    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // Next page starts after the stations already listed
        activity.presenter.loadStationsPage(activity,
                activity.adapter.dataList == null ? 0 : activity.adapter.dataList.size());
    }
}
