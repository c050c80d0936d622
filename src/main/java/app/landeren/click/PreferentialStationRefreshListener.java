/*
 * Connects the refresh and load-more callbacks of a SmartRefreshLayout RefreshLayout to
 * PreferentialStationListAc.loadData, passing 0 for a refresh and the current item count for
 * load-more.
 */
package app.landeren.click;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.PreferentialStationListAc;

import app.adapter.list.BaseListAdapter2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class PreferentialStationRefreshListener implements OnRefreshLoadMoreListener {
  public final PreferentialStationListAc activity;

  public PreferentialStationRefreshListener(PreferentialStationListAc activity) {
    this.activity = activity;
  }

  // reload from the first item
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    PreferentialStationListAc.loadData(activity, 0);
  }

  // continue after the items already loaded
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    BaseListAdapter2 baseListAdapter2 = activity.adapter;
    // Without an adapter or item list the count is unknown, so load-more falls back to 0, the same
    // call a refresh makes; with 20 items loaded it passes 20.
    if (baseListAdapter2 != null && baseListAdapter2.items != null) {
      PreferentialStationListAc.loadData(activity, activity.adapter.items.size());
    } else {
      PreferentialStationListAc.loadData(activity, 0);
    }
  }
}
