/*
 * Applies one page of results to StationNearlyChargeAc: position 0 replaces the list and any other
 * position appends to it. Success and failure both call sl_charge.d() first and lv_charge.a()
 * last.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationNearlyChargeAc;

import app.network.error.ApiError;

import app.network.api.ResultCallback;

import java.util.ArrayList;

public class StationNearlyChargeLoadCallback implements ResultCallback  {

    public final  StationNearlyChargeAc activity;
    public final  int position;
    public StationNearlyChargeLoadCallback(StationNearlyChargeAc activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        // Unchecked cast: a result that is not an ArrayList throws ClassCastException, and null
        // skips the list update.
        ArrayList data = (ArrayList) o;

        activity.sl_charge.d();
        if (data != null) {
            // A short page picks c() and a full one picks b(): with pageSize 10, 7 items give c()
            // and 10 items give b().
            if (activity.pageSize > data.size()) {
                activity.sl_charge.c();
            } else {
                activity.sl_charge.b();
            }

            // Replacing at 0 drops rows from earlier loads, so a refresh does not show them twice.
            if (position == 0) {
                activity.adapter.dataList.clear();
                activity.adapter.dataList.addAll(data);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.adapter.dataList.addAll(data);
                activity.adapter.notifyDataSetChanged();
            }
        }


        activity.lv_charge.a();
    }

    @Override
    public void onFailure(ApiError error) {
        activity.sl_charge.d();
        activity.lv_charge.a();
    }


}
