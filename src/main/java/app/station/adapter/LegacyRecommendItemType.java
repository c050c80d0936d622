/*
 * Item delegate for StationListAdapter3 that claims stations whose boutiqueStationType is "02" and
 * gives them the recommend row layout. Binding goes back to the adapter's bindStation, so this
 * type differs from LegacyStationItemType only in its layout and in which items it accepts.
 */
package app.station.adapter;

import com.clou.ac.R;

import app.adapter.ListViewHolder;
import app.adapter.legacy.ItemDelegate;
import app.charging.model.ChargeStation;

public class LegacyRecommendItemType implements ItemDelegate{

    public final StationListAdapter3 listAdapter;

    public LegacyRecommendItemType(StationListAdapter3 listAdapter) {
        this.listAdapter = listAdapter;
    }

    @Override
    public void convert(ListViewHolder holder, Object data, int position) {
        // The cast assumes the adapter holds only ChargeStation objects.
        ChargeStation station = (ChargeStation) data;
        listAdapter.bindStation(holder, station, position);
    }

    @Override
    public boolean isForViewType(Object data, int position) {
        ChargeStation station = (ChargeStation) data;
        // This is the complement of LegacyStationItemType.isForViewType, so every item, null included,
        // matches exactly one of the two.
        return station != null && "02".equals(station.boutiqueStationType);
    }

    @Override
    public int getItemViewType() {
        return R.layout.station_list_item_recommend;
    }
}
