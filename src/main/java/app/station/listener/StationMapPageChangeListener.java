/*
 * Keeps the map selection in step with the station pager. When a page is selected, it finds the
 * station shown on that page, reports it through the map controller's callback, and then updates
 * the page indicator. Only onPageSelected does any work.
 */
package app.station.listener;

import androidx.viewpager.widget.ViewPager;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;

import app.charging.model.ChargeStation;
import app.station.presenter.StationMapController;

import java.util.Iterator;

public class StationMapPageChangeListener implements ViewPager.OnPageChangeListener {
    public final StationMapAc activity;

    public StationMapPageChangeListener(StationMapAc stationMapAc) {
        this.activity = stationMapAc;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        if (activity.stationAdapter != null) {
            ChargeStation chargeStation = null;
            // A missing list, or a page index at or past its end, leaves chargeStation null. For
            // example, with 3 items, page 3 finds nothing.
            if (!(activity.stationAdapter.items == null || activity.stationAdapter.items.size() <= i)) {
                chargeStation = activity.stationAdapter.items.get(i);
            }
            if (chargeStation != null) {
                StationMapController stationMapController = activity.mapController;
                Iterator it = stationMapController.stations.iterator();
                while (it.hasNext()) {
                    // The callback runs once for each controller station with a matching id. A
                    // station listed twice is therefore reported twice, and one absent from the
                    // controller is not reported.
                    if (chargeStation.stationId.equals(((ChargeStation) it.next()).stationId)) {
                        stationMapController.callback.onStationSelected(chargeStation);
                    }
                }
            }
            // Runs whenever the adapter exists, even when no station was found for the page.
            activity.updateStationPoint(i);
        }
    }
}
