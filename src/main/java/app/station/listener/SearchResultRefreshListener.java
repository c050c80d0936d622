package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.e_2;

/**
 * Both callbacks read the activity's state when they run, so the offset for the next page is the
 * row count at that moment.
 */
public class SearchResultRefreshListener implements e_2 {
    public final StationSearchResultAc activity;

    public SearchResultRefreshListener(StationSearchResultAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        // Refresh goes through the activity's refresh method; the other callback appends after the
        // current rows instead.
        activity.refresh();
    }

    @Override
    public void b(i_2 refreshLayout) {
        // Load the next page starting after the stations already shown
        activity.loadStations(activity.adapter.dataList.size());
    }
}
