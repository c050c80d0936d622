package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.b_2;

public class StationListCountCallback implements b_2 {
    public final StationListAc activity;

    public StationListCountCallback(StationListAc activity) {
        this.activity = activity;
    }

    /**
     * The offset is the row count minus selectedIndex; e.g. 25 rows with selectedIndex 5 gives 20,
     * and null gives 0.
     */
    @Override
    public void b(i_2 refresh) {
        // Next page starts after the stations already listed
        activity.presenter.loadStationsPage(activity,
                activity.adapter.dataList == null ? 0 : activity.adapter.dataList.size() - activity.adapter.selectedIndex);
    }
}
