package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFeeDetailAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.d_2;

public class StationFeeDetailRefreshListener implements d_2 {
  public final StationFeeDetailAc activity;

  public StationFeeDetailRefreshListener(StationFeeDetailAc activity) {
    this.activity = activity;
  }

  /**
   * Every call reloads the fee detail through the activity's static refresh method, whatever
   * layout is passed.
   */
  @Override
  public void a(i_2 layout) {
    StationFeeDetailAc.refreshFeeDetail(activity);
  }
}
