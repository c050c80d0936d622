/*
 * Reloads the station list when the user pulls to refresh, by asking the presenter for the page at
 * offset 0 on behalf of the activity.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class StationListRefreshListener implements OnRefreshListener {
    public final StationListAc activity;

    public StationListRefreshListener(StationListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.presenter.loadStationsPage(activity, 0);
    }
}
