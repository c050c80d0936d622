/*
 * Applies a page of stations to PreferentialStationListAc: on success it makes sl_station calls by
 * page size and then replaces or appends adapter items; on failure it calls sl_station.d() and
 * lv_station.onLoadFailed().
 */
package app.landeren.click;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.PreferentialStationListAc;

import app.network.error.ApiError;
import app.network.api.ResultCallback;

import java.util.ArrayList;

public class PreferentialStationDataCallback implements ResultCallback {
  public final PreferentialStationListAc activity;

  /**
   * 0 replaces the current items; any other value appends to them.
   */
  public final int loadMode;

  public PreferentialStationDataCallback(PreferentialStationListAc activity, int loadMode) {
    this.activity = activity;
    this.loadMode = loadMode;
  }

  @Override
  public void onSuccess(Object data) {
    ArrayList list = (ArrayList)data;
    activity.sl_station.d();
    if (list != null) {
      int i = list.size();
      // With pageSize 10, a page of 10 takes d(true) and b(), and a page of 7 takes d(false) and
      // c(); a null list skips both.
      if (i >= activity.pageSize) {
        activity.sl_station.d(true);
        activity.sl_station.b();
      } else {
        activity.sl_station.d(false);
        activity.sl_station.c();
      }
    }
    if (loadMode == 0) {
      // Mode 0 clears first even when list is null, so a null first page leaves the adapter empty.
      activity.adapter.items.clear();
      if (list != null) activity.adapter.items.addAll(list);
      activity.adapter.notifyDataSetChanged();
    } else {
      if (list != null) activity.adapter.items.addAll(list);
      activity.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onFailure(ApiError error) {
    activity.sl_station.d();
    activity.lv_station.onLoadFailed();
  }
}
