/*
 * Lists station names for filtering, one StationInfo per row in the tv_ text view; any other row
 * type makes the cast in convert throw ClassCastException.
 */
package order.adapter;

import android.content.Context;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import order.model.StationInfo;

import java.util.ArrayList;

public class StationFilterAdapter extends BaseListAdapter {

    public StationFilterAdapter(Context context) {
        super(context, R.layout.order_list_for_charge_filter_station_item, new ArrayList());
    }

    @Override
    public void convert(ListViewHolder helper, Object object, int position) {
        StationInfo info = (StationInfo) object;
        helper.setText(R.id.tv_ , info.stationName);
    }
}
