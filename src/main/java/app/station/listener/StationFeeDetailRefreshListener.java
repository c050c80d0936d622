/*
 * Handles a pull-to-refresh by passing the activity to the static refreshFeeDetail method, which
 * reloads the fee details. The refresh layout argument is not used here.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFeeDetailAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class StationFeeDetailRefreshListener implements OnRefreshListener {
  public final StationFeeDetailAc activity;

  public StationFeeDetailRefreshListener(StationFeeDetailAc activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    StationFeeDetailAc.refreshFeeDetail(activity);
  }
}
