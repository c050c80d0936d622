/*
 * On success, replaces the contents of the activity's fee detail adapter with the result's fee
 * segments and refreshes the list. A null result or a null segment list leaves the fees already
 * shown unchanged, and a failure is ignored.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFeeDetailAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.station.adapter.FeeDetailAdapter;
import app.charging.model.FeeModelGroup;

public class StationFeeDetailDataCallback implements ResultCallback {
  public final StationFeeDetailAc activity;

  public StationFeeDetailDataCallback(StationFeeDetailAc activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    FeeModelGroup data = (FeeModelGroup) result;
    if (data == null || data.feeModel == null) {
      return;
    }
    FeeDetailAdapter adapter=activity.feeDetailAdapter;
    // The adapter's own list is cleared and refilled, so its identity is kept.
    adapter.items.clear();
    adapter.items.addAll(data.feeModel);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onFailure(ApiError error) {
  }
}
