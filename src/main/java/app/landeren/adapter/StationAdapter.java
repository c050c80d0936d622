/*
 * Shows stations in a list view with the simple_station_item layout, writing each StationInfo's
 * name and address into its row. setData copies a new list into the adapter and refreshes it.
 */
package app.landeren.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.landeren.model.StationInfo;

import java.util.ArrayList;
import java.util.List;

public class StationAdapter extends BaseListAdapter {
    public StationAdapter(Context $context) {
        super($context, R.layout.simple_station_item, new ArrayList());
    }

    @Override
    public void convert(ListViewHolder holder, Object item, int position) {
        StationInfo stationInfo = (StationInfo) item;
        // A null entry is skipped without touching the row's views.
        if (stationInfo != null) {
            if (TextUtils.isEmpty(stationInfo.stationName))
                holder.setText(R.id.tv_station_name, "");
            else
                holder.setText(R.id.tv_station_name, stationInfo.stationName);

            if (TextUtils.isEmpty(stationInfo.address))
                holder.setText(R.id.tv_station_address, "");
            else
                holder.setText(R.id.tv_station_address, stationInfo.address);
        }
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void setData(List stationList) {
        // The passed list's elements are copied in, so later changes to the caller's list show
        // only after the next setData call.
        this.items.clear();
        this.items.addAll(stationList);
        notifyDataSetChanged();
    }

}
