/*
 * Background thread that feeds a batch of stations into the map's cluster manager, which
 * StationMapAc stores and exposes through static accessors. The first batch builds the manager and
 * wires up its marker icon provider, marker click listener and cluster size. Later batches are
 * added to the existing manager one station at a time.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;

import app.charging.model.ChargeStation;
import app.station.cluster.StationClusterManager;
import app.util.common.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class StationMapLoadThread extends Thread {
    public final ArrayList stations;
    public final StationMapAc activity;

    public StationMapLoadThread(StationMapAc stationMapAc, ArrayList arrayList) {
        this.activity = stationMapAc;
        this.stations = arrayList;
    }

    @Override
    public void run() {
        // Creates the cluster manager on the first load, afterwards only adds the new stations
        if (StationMapAc.getClusterManager(activity) == null) {
            // The first batch goes to the constructor and is not added again below. The
            // constructor also receives -100 dp converted to pixels and the application context.
            StationMapAc.setClusterManager(activity, new StationClusterManager(StationMapAc.getMap(activity), stations, CommonUtils.INSTANCE.dpToPx(-100.0f), activity.getApplicationContext()));
            StationMapAc.getClusterManager(activity).iconProvider = activity.markerIconProvider;
            StationMapAc.getClusterManager(activity).clickListener = activity.markerClickListener;
            // Cluster size is 30 dp converted to pixels.
            StationMapAc.getClusterManager(activity).clusterSize = CommonUtils.INSTANCE.dpToPx(30.0f);
            return;
        }
        Iterator it = stations.iterator();
        while (it.hasNext()) {
            StationMapAc.getClusterManager(activity).addStation((ChargeStation) it.next());
        }
    }
}
