/*
 * Debounced tap handler for PreferentialStationListAc: for every tap the ButterKnife base accepts,
 * it passes the tapped View to activity.click, keeping only the activity from its constructor
 * arguments.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.PreferentialStationListAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.PreferentialStationListAc_ViewBinding;

public class PreferentialStationClickListener extends DebouncingOnClickListener {
  public final PreferentialStationListAc activity;

  public PreferentialStationClickListener(PreferentialStationListAc_ViewBinding view_binding, PreferentialStationListAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
