/*
 * Forwards a click on a bound station detail view to the activity's click method, which tells the
 * views apart. Butter Knife's debouncing base drops a repeat click that comes before it re-enables
 * clicks on the main thread. The binding argument is not stored.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc_ViewBinding;

public class StationDetailBindClickListener1 extends DebouncingOnClickListener {
  public final StationDetailAc activity;

  public StationDetailBindClickListener1(StationDetailAc_ViewBinding binding,
      StationDetailAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
