/*
 * Fills the station picker from a loaded station list and then opens the picker popup at the
 * group's anchor view.
 */
package app.order.filter;

import com.elnevik.xqc.TabMy.ModuleOrder.ViewGroup.OrderListForChargeFilterViewGroup;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import order.adapter.StationFilterAdapter;
import order.model.StationInfo;

import java.util.ArrayList;

public class FilterDataListener implements ResultCallback {
    public final OrderListForChargeFilterViewGroup filterGroup;

    public FilterDataListener(OrderListForChargeFilterViewGroup group) {
        this.filterGroup = group;
    }

    @Override
    public void onSuccess(Object data) {
        ArrayList<StationInfo> list = (ArrayList<StationInfo>) data;
        // Prepends an entry labelled 全部 whose first argument is null, and this changes the
        // received list itself; a null list throws here.
        list.add(0, new StationInfo(null, "全部"));

        StationFilterAdapter adapter = filterGroup.stationAdapter;
        // clear followed by addAll replaces the earlier results instead of appending to them, so
        // opening the picker again does not duplicate stations.
        adapter.dataList.clear();
        adapter.dataList.addAll(list);
        adapter.notifyDataSetChanged();

        filterGroup.stationPopup.show(filterGroup.stationAnchorView);
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
