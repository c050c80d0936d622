/*
 * Passes each debounced tap's View to OnlineLandeRenAc.click; the activity is fixed at
 * construction, and the binding parameter is accepted but never stored.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenAc_ViewBinding;

public class OnlineLandeRenClickListenerC extends DebouncingOnClickListener {
  public final OnlineLandeRenAc activity;

  public OnlineLandeRenClickListenerC(OnlineLandeRenAc_ViewBinding view_binding, OnlineLandeRenAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
