package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.NearlyStationListAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.e_2;

public class NearlyStationRefreshListener implements e_2 {
    public final NearlyStationListAc activity;

    public NearlyStationRefreshListener(NearlyStationListAc activity) {
        this.activity = activity;
    }

    /**
     * Refresh always reloads from offset 0; loading more uses the row count, e.g. 20 loaded rows
     * request offset 20.
     */
    @Override
    public void a(i_2 refresh) {
        activity.loadStations(0);
    }

    @Override
    public void b(i_2 refresh) {
        // Continue after the stations already loaded, or from the start if there are none
        int count =
                activity.adapter != null &&
                        activity.adapter.dataList != null ?
                        activity.adapter.dataList.size() :
                        0;
        activity.loadStations(count);
    }
}
