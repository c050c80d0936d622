/*
 * Holds the OnlineLandeRenStatusAc given at construction and, when the debouncing base accepts a
 * tap, hands the tapped View to activity.click without inspecting it.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenStatusClickListenerC extends DebouncingOnClickListener {
  public final OnlineLandeRenStatusAc activity;

  public OnlineLandeRenStatusClickListenerC(OnlineLandeRenStatusAc_ViewBinding view_binding, OnlineLandeRenStatusAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
