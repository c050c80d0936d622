/*
 * Opens the fee detail screen for a tapped pile row. It passes the station id, the pile's id taken
 * from the adapter, and a fixed 0.
 */
package app.station.listener;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFeeDetailAc;

public class StationDetailPileClickListener implements AdapterView.OnItemClickListener {
    public final StationDetailAc activity;

    public StationDetailPileClickListener(StationDetailAc stationDetailAc) {
        this.activity = stationDetailAc;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long j) {
        // The list has a header row, so positions are shifted by one
        StationFeeDetailAc.start(activity, activity.stationId, this.activity.pileAdapter.items.get(i - 1).pileId, 0);
    }
}
