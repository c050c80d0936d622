/*
 * Sends each accepted tap's View to OnlineLandeRenStatusAc.click; the base class drops a tap that
 * comes too soon after another debounced tap, before doClick runs.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenStatusClickListenerE extends DebouncingOnClickListener {
  public final OnlineLandeRenStatusAc activity;

  public OnlineLandeRenStatusClickListenerE(OnlineLandeRenStatusAc_ViewBinding view_binding, OnlineLandeRenStatusAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
