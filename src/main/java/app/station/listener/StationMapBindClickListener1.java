/*
 * Forwards a click on a bound station map view to the activity's click method, which dispatches on
 * the view. The debouncing base drops repeat clicks that come before it re-enables clicks. The
 * binding argument is not kept.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc_ViewBinding;

public class StationMapBindClickListener1 extends DebouncingOnClickListener {
  public final StationMapAc activity;

  public StationMapBindClickListener1(StationMapAc_ViewBinding binding,
      StationMapAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
