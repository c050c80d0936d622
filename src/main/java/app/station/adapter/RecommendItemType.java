/*
 * Item delegate for StationListAdapter2 that accepts a station whose boutiqueStationType is "02"
 * and gives it the recommend layout. It hands binding to the adapter's bindStation, the same
 * routine the plain StationItemType uses.
 */
package app.station.adapter;

import com.clou.ac.R;

import app.adapter.ListViewHolder;
import app.adapter.legacy.ItemDelegate;
import app.charging.model.ChargeStation;

public class RecommendItemType implements ItemDelegate{

    public final StationListAdapter2 listAdapter;

    public RecommendItemType(StationListAdapter2 listAdapter) {
        this.listAdapter = listAdapter;
    }

    @Override
    public void convert(ListViewHolder holder, Object data, int position) {
        ChargeStation station = (ChargeStation) data;
        listAdapter.bindStation(holder, station, position);
    }

    @Override
    public boolean isForViewType(Object data, int position) {
        // A null item passes the cast but is rejected by the null check below, which leaves it to
        // StationItemType.
        ChargeStation station = (ChargeStation) data;
        // This is the complement of StationItemType.isForViewType, so every item, null included, matches
        // exactly one of the two.
        return station != null && "02".equals(station.boutiqueStationType);
    }

    @Override
    public int getItemViewType() {
        return R.layout.station_list_item_recommend;
    }
}
