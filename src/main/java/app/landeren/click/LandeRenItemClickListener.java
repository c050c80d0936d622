/*
 * Forwards an AdapterView row tap to LandeRenAc.onItemClick with only the row position, dropping
 * the parent, view and id; as a plain OnItemClickListener it applies no debouncing.
 */
package app.landeren.click;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc_ViewBinding;

public class LandeRenItemClickListener implements AdapterView.OnItemClickListener {
  public final LandeRenAc activity;

  public LandeRenItemClickListener(LandeRenAc_ViewBinding view_binding, LandeRenAc activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClick(position);
  }
}
