/*
 * Passes the position of a tapped station row to StationListAc.itemClick(int). The row view and id
 * from the AdapterView are not forwarded, so position is the only input itemClick receives.
 */
package app.station.listener;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc_ViewBinding;

public class StationListItemClickListener implements AdapterView.OnItemClickListener {
    public final StationListAc activity;

    public StationListItemClickListener(StationListAc_ViewBinding binder, StationListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.itemClick(position);
    }
}
