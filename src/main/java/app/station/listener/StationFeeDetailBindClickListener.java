/*
 * Forwards a click on a bound fee detail view to the activity's click method, which dispatches on
 * the view. The debouncing base drops repeat clicks that arrive before it re-enables clicks on the
 * main thread. The binding argument is not stored.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFeeDetailAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFeeDetailAc_ViewBinding;

public class StationFeeDetailBindClickListener extends DebouncingOnClickListener {
  public final StationFeeDetailAc activity;

  public StationFeeDetailBindClickListener(StationFeeDetailAc_ViewBinding binding,
      StationFeeDetailAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
