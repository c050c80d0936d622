/*
 * Forwards debounced taps on OnlineLandeRenStatusAc to its click method with the tapped View; its
 * code matches the A listener, and that View is the only input passed along.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenStatusClickListenerB extends DebouncingOnClickListener {
  public final OnlineLandeRenStatusAc activity;

  public OnlineLandeRenStatusClickListenerB(OnlineLandeRenStatusAc_ViewBinding view_binding, OnlineLandeRenStatusAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
