/*
 * Item-click bridge for StationSearchAc's result list: the row position goes to onItemViewClick,
 * and the view and row id are dropped. It is not debounced, and the binding argument is unused.
 */
package app.station.listener;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchAc_ViewBinding;

public class StationSearchItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.onItemViewClick(i);
    }
    public final  StationSearchAc activity;
    public StationSearchItemClickListener(StationSearchAc_ViewBinding binding,
                               StationSearchAc activity) {
        this.activity = activity;
    }
}
