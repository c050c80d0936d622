/*
 * Item delegate for StationListAdapter3 that takes every station LegacyRecommendItemType rejects,
 * including a null item, and shows it with the plain station_list_item layout. The fields
 * themselves are filled in by the adapter's bindStation.
 */
package app.station.adapter;

import com.clou.ac.R;

import app.adapter.ListViewHolder;
import app.adapter.legacy.ItemDelegate;
import app.charging.model.ChargeStation;

public class LegacyStationItemType implements ItemDelegate {

    public final StationListAdapter3 listAdapter;

    public LegacyStationItemType(StationListAdapter3 listAdapter) {
        this.listAdapter = listAdapter;
    }

    @Override
    public void convert(ListViewHolder holder, Object data, int position) {
        // Binding is shared with the recommend type; only the inflated layout differs.
        ChargeStation station = (ChargeStation) data;
        listAdapter.bindStation(holder, station, position);
    }

    @Override
    public boolean isForViewType(Object data, int position) {
        ChargeStation station = (ChargeStation) data;
        // Must stay the exact negation of LegacyRecommendItemType.isForViewType so each item matches
        // exactly one of the two.
        return station == null || !"02".equals(station.boutiqueStationType);
    }

    @Override
    public int getItemViewType() {
        return R.layout.station_list_item;
    }
}
