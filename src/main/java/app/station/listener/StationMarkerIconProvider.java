/*
 * Chooses the map marker icon for a single station from its build status, idle pile counts and
 * station type. It returns null for a group of several stations and for a station that no rule
 * matches.
 */
package app.station.listener;

import com.amap.api.maps.model.BitmapDescriptor;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;

import app.charging.model.ChargeStation;
import app.station.cluster.MarkerIconProvider;
import app.util.Logger;

import java.util.List;

public class StationMarkerIconProvider implements MarkerIconProvider {
    public final StationMapAc activity;

    public StationMarkerIconProvider(StationMapAc stationMapAc) {
        this.activity = stationMapAc;
    }

    public BitmapDescriptor getMarkerIcon(List<ChargeStation> list) {
        Logger.log(4, "xqcMap", new Object[]{"getDrawAble=" + list.size() + ""});
        if (list.size() == 1) {
            ChargeStation chargeStation = list.get(0);
            // The build status check comes first, so a station with buildStatus "0" gets that icon
            // even when both idle counts are zero.
            if (String.valueOf(0).equals(chargeStation.buildStatus)) {
                return StationMapAc.getUnbuiltIcon(activity);
            }
            // dcPileIdle is unboxed only when acPileIdle is 0, and in that case it must not be
            // null.
            if (chargeStation.acPileIdle == 0 && chargeStation.dcPileIdle.intValue() == 0) {
                return StationMapAc.getFullIcon(activity);
            }
            // stationTypeDict must be non-null to reach this point. Type ids other than "1" and
            // "2" fall through to null.
            if (String.valueOf(1).equals(chargeStation.stationTypeDict.id)) {
                return StationMapAc.getTypeOneIcon(activity);
            }
            if (String.valueOf(2).equals(chargeStation.stationTypeDict.id)) {
                return StationMapAc.getTypeTwoIcon(activity);
            }
        }
        return null;
    }
}
