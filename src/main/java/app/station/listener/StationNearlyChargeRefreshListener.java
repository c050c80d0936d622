package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationNearlyChargeAc;

import e.l.a.a.a.i_2;

public class StationNearlyChargeRefreshListener implements e.l.a.a.g.e_2 {
    public final StationNearlyChargeAc activity;

    public StationNearlyChargeRefreshListener(StationNearlyChargeAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        StationNearlyChargeAc.loadData(activity, 0);
    }

    @Override
    public void b(i_2 refreshLayout) {
        if (activity.adapter == null || activity.adapter.dataList == null) {
            StationNearlyChargeAc.loadData(activity, 0);
        } else {
            StationNearlyChargeAc.loadData(activity, activity.adapter.dataList.size());
        }
    }
}
