/*
 * Maps pull gestures on StationNearlyChargeAc to loadData calls: refresh always loads from 0, and
 * load-more passes the number of rows already shown as the next position.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationNearlyChargeAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StationNearlyChargeRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    public final StationNearlyChargeAc activity;

    public StationNearlyChargeRefreshListener(StationNearlyChargeAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        StationNearlyChargeAc.loadData(activity, 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no adapter or list it falls back to 0; with 20 rows shown the call is
        // loadData(activity, 20).
        if (activity.adapter == null || activity.adapter.dataList == null) {
            StationNearlyChargeAc.loadData(activity, 0);
        } else {
            StationNearlyChargeAc.loadData(activity, activity.adapter.dataList.size());
        }
    }
}
