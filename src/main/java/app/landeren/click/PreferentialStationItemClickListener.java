/*
 * Hands the position of a tapped row to PreferentialStationListAc.itemClick and discards the
 * parent, view and id; unlike the station click listener it has no debouncing, so every tap
 * reaches itemClick.
 */
package app.landeren.click;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.PreferentialStationListAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.PreferentialStationListAc_ViewBinding;

public class PreferentialStationItemClickListener implements AdapterView.OnItemClickListener {
  public final PreferentialStationListAc activity;

  public PreferentialStationItemClickListener(PreferentialStationListAc_ViewBinding view_binding, PreferentialStationListAc activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.itemClick(position);
  }
}
