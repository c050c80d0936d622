/*
 * Applies one page of station search results to the search screen. Each response first calls
 * sl_refresh.d(). A result shorter than pageSize marks the end of the list, and mode decides
 * whether the page replaces the adapter's rows or is appended. A failure keeps any rows already
 * shown.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchResultAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

import java.util.ArrayList;

public class SearchResultCallback implements ResultCallback {
    public final StationSearchResultAc activity;
    // 0 for the first page, otherwise a further page
    public final int mode;

    public SearchResultCallback(StationSearchResultAc activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object object) {
        // Any result that is not an ArrayList throws ClassCastException here.
        ArrayList stations = (ArrayList) object;
        activity.sl_refresh.d();
        if (stations == null) {
            activity.lv_station.showEmptyView(true);
            activity.lv_station.showNoMoreFooter(false);
        } else {
            activity.lv_station.showEmptyView(false);
            // Example: with pageSize 10, a page of 4 stations is treated as the last page and
            // shows the no-more footer; a page of 10 is not.
            if (activity.pageSize > stations.size()) {
                activity.sl_refresh.b();
                activity.lv_station.showNoMoreFooter(true);
            } else {
                activity.sl_refresh.c();
            }
            if (stations.size() == 0) {
                // For an empty page with pageSize above 0, the first page replaces the footer set
                // above with the empty view, while a later page keeps the footer.
                if (mode == 0) {
                    activity.lv_station.showEmptyView(true);
                    activity.lv_station.showNoMoreFooter(false);
                } else {
                    activity.lv_station.showEmptyView(false);
                    activity.lv_station.showNoMoreFooter(true);
                }
            } else {
                activity.sl_refresh.d(true);
                activity.lv_station.showNoMoreFooter(activity.pageSize > stations.size());
            }
            if (mode == 0) {
                activity.adapter.dataList.clear();
                activity.adapter.dataList.addAll(stations);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.adapter.dataList.addAll(stations);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {
        activity.sl_refresh.d();
        activity.sl_refresh.c();
        if (mode == 0 && activity.adapter.dataList.isEmpty()) {
            activity.lv_station.showEmptyView(true);
            activity.lv_station.showNoMoreFooter(false);
        }
    }
}
