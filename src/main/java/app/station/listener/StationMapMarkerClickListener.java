/*
 * Handles taps on map markers from the cluster layer. A marker holding several stations zooms the
 * map in, and a single station becomes the selected one.
 */
package app.station.listener;

import android.view.View;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;

import app.charging.model.ChargeStation;
import app.station.cluster.MarkerClickListener;
import app.util.Logger;

import java.util.List;

public class StationMapMarkerClickListener implements MarkerClickListener {
    public final StationMapAc activity;

    public StationMapMarkerClickListener(StationMapAc stationMapAc) {
        this.activity = stationMapAc;
    }

    public void onMarkerClick(Marker marker, List<ChargeStation> infos) {
        // Logs how many stations are behind the tapped marker. An empty list matches neither
        // branch below, so it is only logged.
        Logger.log(4, "xqcMap", new Object[]{"onClick=" + infos.size() + ""});
        if (infos.size() > 1) {
            // A cluster was tapped: zoom in one level around it
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(),
                    StationMapAc.getMap(activity).getCameraPosition().zoom + 1.0f, 0.0f, 0.0f));
            StationMapAc.getMap(activity).animateCamera(cameraUpdate);
        } else if (infos.size() == 1) {
            ChargeStation chargeStation = infos.get(0);
            ChargeStation chargeStation2 = activity.selectedStation;
            // Tapping a station other than the selected one, compared by stationId, asks the
            // controller to select it. Tapping the already selected station only shows the pager
            // and point views again.
            if (chargeStation2 == null || !chargeStation2.stationId.equals(chargeStation.stationId)) {
                activity.mapController.selectStation(chargeStation);
            } else {
                activity.vp_station.setVisibility(View.VISIBLE);
                activity.ll_stationpoint.setVisibility(View.VISIBLE);
            }
            // Runs in both cases, so the activity is told of the selection even when it did not
            // change.
            activity.onStationSelected(chargeStation);
        }
    }
}
