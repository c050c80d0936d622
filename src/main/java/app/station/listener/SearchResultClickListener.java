/*
 * Forwards debounced clicks on views bound in the search result screen to its click(View). Clicks
 * meant for clickLeft go through SearchResultLeftClickListener instead.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc_ViewBinding;

public class SearchResultClickListener extends DebouncingOnClickListener {
    public final StationSearchResultAc activity;

    public SearchResultClickListener(StationSearchResultAc_ViewBinding binder, StationSearchResultAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
