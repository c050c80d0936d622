/*
 * Forwards debounced clicks from a bound view of the search result screen to clickLeft(View)
 * rather than click(View), which keeps that view's handling apart from the other bound views.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc_ViewBinding;

public class SearchResultLeftClickListener extends DebouncingOnClickListener {
    public final StationSearchResultAc activity;

    public SearchResultLeftClickListener(StationSearchResultAc_ViewBinding binder, StationSearchResultAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clickLeft(v);
    }
}
