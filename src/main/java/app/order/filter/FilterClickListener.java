/*
 * Routes clicks in the charge-order filter panel, by view id, to the group's time and station
 * pickers, to its reset, or to its confirm handling.
 */
package app.order.filter;

import android.view.View;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy.ModuleOrder.ViewGroup.OrderListForChargeFilterViewGroup;

import order.model.OrderQuery;

public class FilterClickListener implements View.OnClickListener {
    public final OrderListForChargeFilterViewGroup filterGroup;

    public FilterClickListener(OrderListForChargeFilterViewGroup group) {
        this.filterGroup = group;
    }

    @Override
    public void onClick(View v) {
        // Clicks on ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_time_start:
                OrderListForChargeFilterViewGroup.pickStartTime(filterGroup);
                break;
            case R.id.tv_time_end:
                OrderListForChargeFilterViewGroup.pickEndTime(filterGroup);
                break;
            case R.id.tv_station_name:
                OrderListForChargeFilterViewGroup.showStationPicker(filterGroup);
                break;
            case R.id.iv_reset:
                // Replaces the group's data with a newly constructed OrderQuery.
                filterGroup.setData(new OrderQuery());
                break;
            case R.id.bt_sure:
                // collectFilter runs before getQuery, so anything it writes to the group is in
                // place when the query goes to onFilterListener, which must be non-null.
                OrderListForChargeFilterViewGroup.collectFilter(filterGroup);
                filterGroup.onFilterListener.onFilter(OrderListForChargeFilterViewGroup.getQuery(filterGroup));
                break;
        }
    }
}
