/*
 * Passes the position of a tapped row in the search result list to the activity's itemClick(int).
 * The row view and id are not forwarded, so itemClick works from the position alone.
 */
package app.station.listener;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc_ViewBinding;

public class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    public final StationSearchResultAc activity;

    public SearchResultItemClickListener(StationSearchResultAc_ViewBinding binder, StationSearchResultAc activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.itemClick(position);
    }
}
