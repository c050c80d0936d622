package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.d_2;

public class StationListRefreshListener implements d_2 {
    public final StationListAc activity;

    public StationListRefreshListener(StationListAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        // Refresh always asks the presenter for the page at offset 0.
        activity.presenter.loadStationsPage(activity, 0);
    }
}
